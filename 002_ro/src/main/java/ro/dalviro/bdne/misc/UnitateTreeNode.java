/*
 * A Swing tree node wrapping a teaching unit, with getters and setters that go straight to the
 * unit and a label taken from its short name.
 */
package ro.dalviro.bdne.misc;

import java.sql.Timestamp;

import javax.swing.tree.DefaultMutableTreeNode;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class UnitateTreeNode extends DefaultMutableTreeNode {

    UnitateInvatamantCore node;

    public UnitateTreeNode(UnitateInvatamantCore node) {
        // Calls super() with no user object, unlike UITreeNode, so getUserObject returns null and
        // only toString labels the node.
        super();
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
        return node.getFelUnitate().getDenumire();
    }

    /**
     * Empty body, as with setLimbaPredare below; these values come from referenced entities and
     * are not set from a string.
     */
    public void setFelUnitate(String s) {
    }

    public String getLimbaPredare() {
        return node.getLimbaPredare().getDenumire();
    }

    public void setLimbaPredare(String s) {
    }

    public String toString() {
        return node.getDenumireScurta();
    }

}
