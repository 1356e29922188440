/*
 * A Swing tree node that wraps a teaching unit and exposes its fields through getters. Each call
 * reads straight from the unit, with no caching. Fields that point to lookup entities are turned
 * into text through their getDenumire value.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;

import javax.swing.tree.DefaultMutableTreeNode;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class UITreeNode extends DefaultMutableTreeNode {

    /**
     * Package-visible so subclasses can read it; after the no-argument constructor it stays null,
     * and every getter would throw until setNode is called.
     */
    UnitateInvatamantCore node;

    public UITreeNode() {
        super();
    }

    public UITreeNode(UnitateInvatamantCore node) {
        // Passing the unit to super also makes it the user object, which setNode later does not
        // update.
        super(node);
        this.node = node;
    }

    public Timestamp getDeLa() {
        return node.getDeLa();
    }

    public void setDeLa(Timestamp t) {
        node.setDeLa(t);
    }

    public Timestamp getPanaLa() {
        return node.getPanaLa();
    }

    public void setPanaLa(Timestamp t) {
        node.setPanaLa(t);
    }

    public String getDenumireScurta() {
        return node.getDenumireScurta();
    }

    public void setDenumireScurta(String d) {
        node.setDenumireScurta(d);
    }

    public String getFelUnitate() {
        // The unit's kind reference is dereferenced without a null check, so a unit with no kind
        // makes this throw.
        return node.getFelUnitate().getDenumire();
    }

    /**
     * Empty body: the kind is derived from a referenced entity and is not editable from a string
     * here.
     */
    public void setFelUnitate(String s) {
    }

    public String getLimbaPredare() {
        return node.getLimbaPredare().getDenumire();
    }

    public void setLimbaPredare(String s) {
    }

    public UnitateInvatamantCore getNode() {
        return node;
    }

    public void setNode(UnitateInvatamantCore node) {
        this.node = node;
    }

    public String toString() {
        return node.getDenumireScurta();
    }

    public UnitateInvatamantCore getTreeNode() {
        return node;
    }


    public String getElementStructuraPrincipal() {
        // Two-level chain from structural element to structure to name; each link must be
        // non-null.
        return node.getElementStructuraPrincipal().getStructuraInvatamant().getDenumire();
    }

    public String getModFunctionare() {
        return node.getModFunctionare().getDenumire();
    }

    public String getTipPredare() {
        return node.getTipPredare().getDenumire();
    }

    public String getFormaInvatamant() {
        return node.getFormaInvatamant().getDenumire();
    }

    public String getModPredLimbiMod() {
        return node.getModPredLimbiMod().getDenumire();
    }


    public String getNumeZona() {
        return node.getNumeZona();
    }

    public String getNumeLocalitate() {
        return node.getNumeLocalitate();
    }

    public String getNumeMediu() {
        return node.getNumeMediu();
    }

}
