/*
 * Builds import trees from UI trees, scores how well each imported unit fits each unit in a
 * database tree, and pairs them greedily. createUnitatiImportTree copies a UI subtree into
 * ImportTreeNode objects, numbers the nodes from a running counter and attaches validateUnitate
 * messages to each one. createUnitateDefaultMatchings walks the imported tree in preorder and asks
 * findBestBdneMatch for the highest-scoring database node; the score is simpleScore plus a bonus
 * when the two parents are each other's best match. A database node that is already claimed can be
 * taken by an imported node with a better score, and the displaced node is queued and retried in a
 * second pass. The match counter, the best-score map and the retry list pass from call to call
 * through returned maps.
 */
package ro.dalviro.bdne.misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import ro.dalviro.bdne.model.unitate.UnitateInvatamantCore;

public class ImportTreeNodeHelpers {

    /**
     * Weight applied to computeCommonParentsScore, which is 0 or 1, so matching parents add
     * exactly 5 to a candidate's score.
     */
    private static final int             PARENT_SCORE_FACTOR        = 5;
    /**
     * Lowest total accepted as a match; findBestBdneMatch starts its maximum one below this, so a
     * candidate must score at least 16.
     */
    private static final int             MIN_SCORE_FOR_MATCH        = 16;

    /**
     * State written onto both nodes of every newly created match. It is static and mutable, so
     * setDefaultOperationType changes it for all later matchings in this class loader, not for one
     * call only.
     */
    private static int defaultOperationType = 6;

    /**
     * Creeaza un arbore avand ca nod root nodul de import furnizat ca parametru (daca este null, il creeaza), adaugand in
     * arbore si frunzele din subarborele uiTreeNode
     * 
     * @param importTreeNode
     *            - nodul parinte import la care se va adauga in arbore subarborele generat in ui din uiTreeNode
     * @param uiTreeNode
     *            - subarborele generat in ui
     * @param nodeId
     *            - id-ul nodului root, folosit doar daca importTreeNode este null
     * @param maxNodeContor
     *            - valoarea de la care se numeroteaza nodurile create
     * @return o mapa care contine ca si chei:
     *         <ul>
     *         <li>"<b>importTreeNode</b>" - arborele importTreeNode actualizat/creat cu copiii din uiTreeNode;
     *         <li>"<b>nodeContor</b>" - valoarea contor folosita pentru id-ul nodului; decide valoarea nodId-ului pentru elementele
     *         create in acest apel al functiei(0 + valoare data in apelul functiei)
     *         </ul>
     */

    public static Map createUnitatiImportTree(ImportTreeNode importTreeNode, UITreeNode uiTreeNode, Long nodeId, Long maxNodeContor) {
        // A null node means this call builds the root, which takes nodeId while the counter still
        // advances by one: with nodeId 0 and maxNodeContor 10 the root gets id 0 and its first
        // child gets id 11.
        if (importTreeNode == null) {
            importTreeNode = new ImportTreeNode(new DomainObjectWrapper(uiTreeNode.getNode()), nodeId);
            maxNodeContor = new Long(maxNodeContor.longValue() + 1);
        }
        //seteaza worning/erori principale pe tree node-ul creat
        importTreeNode.setValidationErrors(validateUnitate(uiTreeNode.getNode()));
        Enumeration uiChildren = uiTreeNode.children();
        while (uiChildren.hasMoreElements()) {
            UITreeNode crtUiTreeNodeChild = (UITreeNode) uiChildren.nextElement();
            //se creeaza prima oara ca node fir fara a-l adauga propriu-zis la tree
            ImportTreeNode crtImportTreeNode = new ImportTreeNode(new DomainObjectWrapper(crtUiTreeNodeChild.getNode()), maxNodeContor);
            maxNodeContor = new Long(maxNodeContor.longValue() + 1);
            // Passing the already-built child makes the recursive call skip root creation, so
            // nodeId (null) is unused there. The counter must be read back from the map because
            // Java passes the Long by value and the callee only reassigns its own parameter.
            Map unitatiImportTreeMap = createUnitatiImportTree(crtImportTreeNode, crtUiTreeNodeChild, null, maxNodeContor);
            maxNodeContor = (Long) unitatiImportTreeMap.get("nodeContor");
            crtImportTreeNode = (ImportTreeNode) unitatiImportTreeMap.get("importTreeNode");
            // The child is attached only after its own subtree is complete.
            importTreeNode.add(crtImportTreeNode);
        }
        // Callers, including the recursion above, read these two literal keys back and cast the
        // values, so a key must change on both sides together.
        Map retMap = new HashMap();
        retMap.put("importTreeNode", importTreeNode);
        retMap.put("nodeContor", maxNodeContor);
        return retMap;
    }

    /**
     * Returns a list of messages, or null rather than an empty list when nothing is wrong.
     * getFelUnitate() and its id are dereferenced directly, so the unit must have both set.
     */
    public static List validateUnitate(UnitateInvatamantCore unitateInvatamant) {
        List errorsList = new ArrayList();
        //Validare ROL_Unitate
        if (unitateInvatamant.getFelUnitate().getIdEntitate().longValue() == 41) {
            if (unitateInvatamant.getUnitateInvatamantSuperioara() == null) {
                errorsList.add("Aceasta structura nu este atasata unei unitati indepente.");
            }
        }

        if (errorsList.size() > 0)
            return errorsList;

        return null;
    }

    /**
     * Both trees are changed in place, because match ids and states are written onto their nodes.
     * matchIdContor is the first id handed out, and the returned matchIdContor is one past the
     * last id used (the input value if no pair was created), so calls can be chained without id
     * clashes.
     */
    public static Map createUnitateDefaultMatchings(ImportTreeNode hsqlImportTree, ImportTreeNode bdneImportTree, int matchIdContor) {
        Map retMap = new HashMap();
        Enumeration hsqlEnum = hsqlImportTree.preorderEnumeration();
        // Keyed by database node identity, not by equals(). It maps each claimed database node to
        // the best score seen and to the imported node that holds it, and it is the only record of
        // which imported node owns a database node.
        Map bestScoresMap = new IdentityHashMap();
        // Collects imported nodes that lost their database node to a better-scoring one, for the
        // second pass below.
        List doAgainList = new ArrayList();
        // Preorder visits each imported parent before its children, so a parent often already has
        // a match id when its children are scored, which lets isBestMatch take its match-id
        // shortcut.
        while (hsqlEnum.hasMoreElements()) {
            ImportTreeNode crtHsqlImportTreeNode = (ImportTreeNode) hsqlEnum.nextElement();
            Map matchMap = findBestBdneMatch(crtHsqlImportTreeNode, hsqlImportTree, bdneImportTree, bestScoresMap, doAgainList, null,
                    matchIdContor);
            // The collections come back as the same objects that were passed in, but the counter
            // comes back as a new Integer and must be copied out.
            matchIdContor = ((Integer) matchMap.get("matchIdContor")).intValue();
            bestScoresMap = (Map) matchMap.get("bestScoresMap");
            doAgainList = (List) matchMap.get("doAgainList");
        }

        //rulez pe lista inca o data pentru a se astepta la un rematch
        ListIterator iterator = doAgainList.listIterator();
        // A node retried here can displace another one; findBestBdneMatch then inserts the
        // displaced node through this iterator and steps back, so that node is retried next.
        // Adding through doAgainList during this loop would make ArrayList's iterator throw
        // ConcurrentModificationException. The loop ends because each displacement needs a
        // strictly higher score on that database node, and scores are bounded.
        while (iterator.hasNext()) {
            ImportTreeNode doAgainHsqlImportTreeNode = (ImportTreeNode) iterator.next();

            Map matchMap = findBestBdneMatch(doAgainHsqlImportTreeNode, hsqlImportTree, bdneImportTree, bestScoresMap, doAgainList,
                    iterator, matchIdContor);
            matchIdContor = ((Integer) matchMap.get("matchIdContor")).intValue();
            bestScoresMap = (Map) matchMap.get("bestScoresMap");
            doAgainList = (List) matchMap.get("doAgainList");
        }

        // Runs only after both passes, so the reordering sees the final match ids and states.
        hsqlImportTree.sortByMatch(1);
        bdneImportTree.sortByMatch(1);

        // These are the same tree objects as the arguments, returned together with the next free
        // match id.
        retMap.put("hsqlImportTreeNode", hsqlImportTree);
        retMap.put("bdneImportTreeNode", bdneImportTree);
        retMap.put("matchIdContor", new Integer(matchIdContor));

        return retMap;
    }

    /**
     * @param doAgainListIterator
     *            : se afla ne null doar in momentele in care se itereaza elementele listei doAgainList imediat ce s-a eliminat unul(asa
     *            se stie sa se faca add cum trebe()
     * @param matchIdContor
     *            - contor pentru id-ul de matching
     */
    private static Map findBestBdneMatch(ImportTreeNode crtHsqlImportTreeNode, ImportTreeNode hsqlImportTree,
            ImportTreeNode bdneImportTree, Map bestScoresMap, List doAgainList, ListIterator doAgainListIterator, int matchIdContor) {
        // Starting at 15 means a candidate must score above it. The comparison below is strict, so
        // among several candidates with equal scores the first in preorder wins.
        int maxScore = MIN_SCORE_FOR_MATCH - 1;
        ImportTreeNode maxFittedBdneNode = null;

        Enumeration bdneEnum = bdneImportTree.preorderEnumeration();
        while (bdneEnum.hasMoreElements()) {
            ImportTreeNode crtBdneImportTreeNode = (ImportTreeNode) bdneEnum.nextElement();
            // Total is simpleScore (0, or 21 to 31) plus 5 when the parents are each other's best
            // match. For example, a candidate that passes every filter and has identical short and
            // long names scores 21+5+5=31, plus 5 = 36.
            int crtScore = simpleScore(crtHsqlImportTreeNode, crtBdneImportTreeNode);
            int commonParentsScore = PARENT_SCORE_FACTOR
                    * computeCommonParentsScore(crtHsqlImportTreeNode, crtBdneImportTreeNode, hsqlImportTree, bdneImportTree);
            crtScore += commonParentsScore;

            if (crtScore > maxScore) {
                // A database node already owned by another imported node can be taken only with a
                // strictly higher score. On an equal or lower score the candidate is skipped and
                // the scan goes on through the rest of the tree.
                SimpleScoreHolder prevBestScoreForNode = (SimpleScoreHolder) bestScoresMap.get(crtBdneImportTreeNode);
                if (prevBestScoreForNode != null) {
                    if (prevBestScoreForNode.getScore() >= crtScore) {
                        continue;
                    }
                }

                //actualizeaza maxul cu noul nod ce da scor-ul maxim de matching pana acum
                maxScore = crtScore;
                maxFittedBdneNode = crtBdneImportTreeNode;
            }
        }
        // If no candidate beats the threshold, the imported node is left as it is and nothing is
        // recorded.
        if (maxFittedBdneNode != null) {
            // Finding an owner here means the new score beat the owner's score, so ownership
            // moves.
            SimpleScoreHolder prevBestScoreForNode = (SimpleScoreHolder) bestScoresMap.get(maxFittedBdneNode);
            if (prevBestScoreForNode != null) {
                //se va reintra in ciclu cu prevBestScoreForNode-hsq.node, asa ca starea de select/match e valabila(nu doar default-ul IMPORT)
                crtHsqlImportTreeNode.setMatchId(prevBestScoreForNode.getHsqlImportTreeNode().getMatchId());
                crtHsqlImportTreeNode.setState(prevBestScoreForNode.getHsqlImportTreeNode().getState());
                //se deselecteaza elementele din arborii de import pentru elementul vechi cu care s-est facut matching
                prevBestScoreForNode.getHsqlImportTreeNode().setMatchId(0);
                prevBestScoreForNode.getHsqlImportTreeNode().setState(0);

                //readauga nodul vechi la lista de reexecutie a iteratiei
                if (doAgainListIterator == null) {
                    doAgainList.add(prevBestScoreForNode.getHsqlImportTreeNode());
                } else {
                    doAgainListIterator.add(prevBestScoreForNode.getHsqlImportTreeNode());
                    doAgainListIterator.previous();
                }
            } else {
                //nodurile isi preiau id-ul de matching
                crtHsqlImportTreeNode.setMatchId(matchIdContor);
                crtHsqlImportTreeNode.setState(defaultOperationType);
                maxFittedBdneNode.setMatchId(matchIdContor);
                maxFittedBdneNode.setState(defaultOperationType);

                //se actualizeaza contorul pentru id-ul de matching
                matchIdContor++;
            }
            // Written in both branches and replaces any previous holder; the stored score includes
            // the parent bonus.
            bestScoresMap.put(maxFittedBdneNode, new SimpleScoreHolder(maxScore, crtHsqlImportTreeNode));
        }

        Map retMap = new HashMap();
        retMap.put("matchIdContor", new Integer(matchIdContor));
        retMap.put("bestScoresMap", bestScoresMap);
        retMap.put("doAgainList", doAgainList);
        return retMap;
    }

    /**
     * Scores the fit as a chain of filters. Each attribute passes when both values are present and
     * equal, or when the imported value is null (or empty, for the name strings), and the first
     * failure returns 0 at once. The five first filters give 2 points each and the other eleven
     * give 1 each, 21 in all, and the short and long names then add up to 5 each. A null database
     * value fails unless the imported value is also null.
     */
    public static int simpleScore(ImportTreeNode hsqlImportTreeNode, ImportTreeNode bdneImportTreeNode) {
        int score = 0;
        // Both nodes must carry a DomainObjectWrapper around a UnitateInvatamantCore, or these
        // casts throw ClassCastException.
        UnitateInvatamantCore hsqlUnitate = (UnitateInvatamantCore) ((DomainObjectWrapper) hsqlImportTreeNode.getUserObject())
                .getDomainObject();
        UnitateInvatamantCore bdneUnitate = (UnitateInvatamantCore) ((DomainObjectWrapper) bdneImportTreeNode.getUserObject())
                .getDomainObject();

        // First filter, worth 2: codSirues equal by compareTo, or absent on the imported unit.
        if ((hsqlUnitate.getCodSirues() != null && bdneUnitate.getCodSirues() != null && hsqlUnitate.getCodSirues().compareTo(
                bdneUnitate.getCodSirues()) == 0)
                || (hsqlUnitate.getCodSirues() == null)) {
            score += 2;

            // Compares the ids of the structura of the main structure element. When both elements
            // are present, each must have a non-null structura.
            if ((hsqlUnitate.getElementStructuraPrincipal() != null && bdneUnitate.getElementStructuraPrincipal() != null
                    && hsqlUnitate.getElementStructuraPrincipal().getStructuraInvatamant().getIdEntitate() != null && bdneUnitate
                    .getElementStructuraPrincipal().getStructuraInvatamant().getIdEntitate() != null && hsqlUnitate
                    .getElementStructuraPrincipal().getStructuraInvatamant().getIdEntitate().longValue() == bdneUnitate
                    .getElementStructuraPrincipal().getStructuraInvatamant().getIdEntitate().longValue())
                    || (hsqlUnitate.getElementStructuraPrincipal() == null)) {
                score += 2;

                if ((hsqlUnitate.getFelUnitate() != null && bdneUnitate.getFelUnitate() != null && hsqlUnitate.getFelUnitate()
                        .getIdEntitate().longValue() == bdneUnitate.getFelUnitate().getIdEntitate().longValue())
                        || (hsqlUnitate.getFelUnitate() == null)) {
                    score += 2;

                    if ((hsqlUnitate.getJudet() != null && bdneUnitate.getJudet() != null && hsqlUnitate.getJudet().getIdEntitate()
                            .longValue() == bdneUnitate.getJudet().getIdEntitate().longValue())
                            || (hsqlUnitate.getJudet() == null)) {
                        score += 2;

                        if ((hsqlUnitate.getTipUnitate() != null && bdneUnitate.getTipUnitate() != null && hsqlUnitate.getTipUnitate()
                                .getIdEntitate().longValue() == bdneUnitate.getTipUnitate().getIdEntitate().longValue())
                                || (hsqlUnitate.getTipUnitate() == null)) {
                            score += 2;

                            if ((hsqlUnitate.getLimbaPredare() != null && bdneUnitate.getLimbaPredare() != null && hsqlUnitate
                                    .getLimbaPredare().getIdEntitate().longValue() == bdneUnitate.getLimbaPredare().getIdEntitate()
                                    .longValue())
                                    || (hsqlUnitate.getLimbaPredare() == null)) {
                                // From here on, each filter that passes adds 1 instead of 2.
                                score += 1;

                                if ((hsqlUnitate.getTipPredare() != null && bdneUnitate.getTipPredare() != null && hsqlUnitate
                                        .getTipPredare().getIdEntitate().longValue() == bdneUnitate.getTipPredare().getIdEntitate()
                                        .longValue())
                                        || (hsqlUnitate.getTipPredare() == null)) {
                                    score += 1;

                                    if ((hsqlUnitate.getModPredLimbiMod() != null && bdneUnitate.getModPredLimbiMod() != null && hsqlUnitate
                                            .getModPredLimbiMod().getIdEntitate().longValue() == bdneUnitate.getModPredLimbiMod()
                                            .getIdEntitate().longValue())
                                            || (hsqlUnitate.getModPredLimbiMod() == null)) {
                                        score += 1;

                                        if ((hsqlUnitate.getFormaFinantare() != null && bdneUnitate.getFormaFinantare() != null && hsqlUnitate
                                                .getFormaFinantare().getIdEntitate().longValue() == bdneUnitate.getFormaFinantare()
                                                .getIdEntitate().longValue())
                                                || (hsqlUnitate.getFormaFinantare() == null)) {
                                            score += 1;

                                            if ((hsqlUnitate.getFormaInvatamant() != null && bdneUnitate.getFormaInvatamant() != null && hsqlUnitate
                                                    .getFormaInvatamant().getIdEntitate().longValue() == bdneUnitate
                                                    .getFormaInvatamant().getIdEntitate().longValue())
                                                    || (hsqlUnitate.getFormaInvatamant() == null)) {
                                                score += 1;

                                                if ((hsqlUnitate.getFormaProprietate() != null && bdneUnitate.getFormaProprietate() != null && hsqlUnitate
                                                        .getFormaProprietate().getIdEntitate().longValue() == bdneUnitate
                                                        .getFormaProprietate().getIdEntitate().longValue())
                                                        || (hsqlUnitate.getFormaProprietate() == null)) {
                                                    score += 1;

                                                    if ((hsqlUnitate.getModFunctionare() != null && bdneUnitate.getModFunctionare() != null && hsqlUnitate
                                                            .getModFunctionare().getIdEntitate().longValue() == bdneUnitate
                                                            .getModFunctionare().getIdEntitate().longValue())
                                                            || (hsqlUnitate.getModFunctionare() == null)) {
                                                        score += 1;

                                                        // For the four name fields an empty imported string
                                                        // also matches anything, like null. An empty
                                                        // database string fails against a non-empty imported
                                                        // one.
                                                        if ((hsqlUnitate.getNumeLocalitate() != null
                                                                && bdneUnitate.getNumeLocalitate() != null && hsqlUnitate
                                                                .getNumeLocalitate().compareTo(bdneUnitate.getNumeLocalitate()) == 0)
                                                                || (hsqlUnitate.getNumeLocalitate() == null || hsqlUnitate
                                                                        .getNumeLocalitate().equals(""))) {
                                                            score += 1;

                                                            if ((hsqlUnitate.getNumeLocalitateSuperioara() != null
                                                                    && bdneUnitate.getNumeLocalitateSuperioara() != null && hsqlUnitate
                                                                    .getNumeLocalitateSuperioara().compareTo(
                                                                            bdneUnitate.getNumeLocalitateSuperioara()) == 0)
                                                                    || (hsqlUnitate.getNumeLocalitateSuperioara() == null || hsqlUnitate
                                                                            .getNumeLocalitateSuperioara().equals(""))) {
                                                                score += 1;

                                                                if ((hsqlUnitate.getNumeMediu() != null
                                                                        && bdneUnitate.getNumeMediu() != null && hsqlUnitate
                                                                        .getNumeMediu().compareTo(bdneUnitate.getNumeMediu()) == 0)
                                                                        || (hsqlUnitate.getNumeMediu() == null || hsqlUnitate
                                                                                .getNumeMediu().equals(""))) {
                                                                    score += 1;

                                                                    if ((hsqlUnitate.getNumeZona() != null
                                                                            && bdneUnitate.getNumeZona() != null && hsqlUnitate
                                                                            .getNumeZona().compareTo(bdneUnitate.getNumeZona()) == 0)
                                                                            || (hsqlUnitate.getNumeZona() == null || hsqlUnitate
                                                                                    .getNumeZona().equals(""))) {
                                                                        score += 1;

                                                                        // Name similarity counts only after every filter has
                                                                        // passed, so it ranks candidates without admitting
                                                                        // new ones: 21 already clears the threshold of 16.
                                                                        if (hsqlUnitate.getDenumireScurta() != null
                                                                                && bdneUnitate.getDenumireScurta() != null) {
                                                                            String hsqlNormStr = ImportTreeNodeHelpers.normalize(hsqlUnitate
                                                                                    .getDenumireScurta());
                                                                            String bdneNormStr = ImportTreeNodeHelpers.normalize(bdneUnitate
                                                                                    .getDenumireScurta());
                                                                            // The Levenshtein distance on the normalized names
                                                                            // is scaled to 0..5 with integer division. Distance
                                                                            // 0 gives 5, distance 3 with a longest length of 12
                                                                            // gives 5 - 15/12 = 4, and a distance equal to the
                                                                            // length gives 0. The zero-length guard avoids
                                                                            // division by zero when both names normalize to
                                                                            // empty.
                                                                            int distance = StringUtils.getLevenshteinDistance(
                                                                                    hsqlNormStr, bdneNormStr);
                                                                            int maxLength = Math.max(bdneNormStr.length(), hsqlNormStr
                                                                                    .length());
                                                                            // doua denumiri goale se considera identice
                                                                            score += maxLength == 0 ? 5 : 5 - (5 * distance) / maxLength;
                                                                        }
                                                                        else {
                                                                            // Two missing names earn 1, less than the 5 for two
                                                                            // identical names, and exactly one missing name
                                                                            // earns nothing.
                                                                            if (hsqlUnitate.getDenumireScurta() == null
                                                                                    && bdneUnitate.getDenumireScurta() == null) {
                                                                                score += 1;
                                                                            }
                                                                        }

                                                                        // The long name is scored the same way, so the two
                                                                        // name terms together add 0 to 10.
                                                                        if (hsqlUnitate.getDenumireLunga() != null
                                                                                && bdneUnitate.getDenumireLunga() != null) {
                                                                            String hsqlNormStr = ImportTreeNodeHelpers.normalize(hsqlUnitate
                                                                                    .getDenumireLunga());
                                                                            String bdneNormStr = ImportTreeNodeHelpers.normalize(bdneUnitate
                                                                                    .getDenumireLunga());
                                                                            int distance = StringUtils.getLevenshteinDistance(
                                                                                    hsqlNormStr, bdneNormStr);
                                                                            int maxLength = Math.max(bdneNormStr.length(), hsqlNormStr
                                                                                    .length());
                                                                            // doua denumiri goale se considera identice
                                                                            score += maxLength == 0 ? 5 : 5 - (5 * distance) / maxLength;
                                                                        }
                                                                        else {
                                                                            if (hsqlUnitate.getDenumireLunga() == null
                                                                                    && bdneUnitate.getDenumireLunga() == null) {
                                                                                score += 1;
                                                                            }
                                                                        }
                                                                    }
                                                                    else
                                                                        return 0;
                                                                }
                                                                else
                                                                    return 0;
                                                            }
                                                            else
                                                                return 0;
                                                        }
                                                        else
                                                            return 0;
                                                    }
                                                    else
                                                        return 0;
                                                }
                                                else
                                                    return 0;
                                            }
                                            else
                                                return 0;
                                        }
                                        else
                                            return 0;
                                    }
                                    else
                                        return 0;
                                }
                                else
                                    return 0;
                            }
                            else
                                return 0;
                        }
                        else
                            return 0;
                    }
                    else
                        return 0;
                }
                else
                    return 0;
            }
            else
                return 0;
        }
        else
            return 0;
        // Reached only when every filter passed, since any failure returned 0 above.
        return score;
    }

    /**
     * Neimplementat; intoarce mereu 0.
     */
    private static double computeTokenizedNameMatch(String string1, String string2) {
        return 0;
    }

    /**
     * Returns 1 when the two nodes' parents are each other's best match according to isBestMatch,
     * else 0. The whole trees are passed so that isBestMatch can scan every database node.
     */
    public static int computeCommonParentsScore(ImportTreeNode crtHsqlImportTreeNode, ImportTreeNode crtBdneImportTreeNode,
            ImportTreeNode hsqlImportTreeNode, ImportTreeNode bdneImportTreeNode) {
        if (isBestMatch((ImportTreeNode) crtHsqlImportTreeNode.getParent(), (ImportTreeNode) crtBdneImportTreeNode.getParent(),
                hsqlImportTreeNode, bdneImportTreeNode)) {
            return 1;
        }
        else
            return 0;
    }

    /**
     * Decides whether the database parent fits the imported parent at least as well as any node of
     * the database tree does.
     */
    private static boolean isBestMatch(ImportTreeNode hsqlParentImportTreeNode, ImportTreeNode bdneParentImportTreeNode,
            ImportTreeNode hsqlImportTreeNode, ImportTreeNode bdneImportTreeNode) {
        // Two nodes without parents count as matched parents, while a node without a parent never
        // matches one that has a parent.
        if (hsqlParentImportTreeNode == null && bdneParentImportTreeNode == null) {
            return true;
        }
        else if (hsqlParentImportTreeNode == null) {
            return false;
        }
        else if (bdneParentImportTreeNode == null) {
            return false;
        }
        else {
            // A parent whose user object is a DefaultMessageProvider is treated as a root: two
            // such parents match, one against a regular parent does not, and either way they never
            // reach simpleScore's casts below.
            boolean hsqlParentIsRoot = (hsqlParentImportTreeNode.getUserObject() instanceof DefaultMessageProvider);
            boolean bdneParentIsRoot = (bdneParentImportTreeNode.getUserObject() instanceof DefaultMessageProvider);
            //daca unul e root si celalat nu
            if ((hsqlParentIsRoot && !bdneParentIsRoot) || (bdneParentIsRoot && !hsqlParentIsRoot))
                return false;
            //sau daca ambele sunt root
            if (hsqlParentIsRoot && bdneParentIsRoot)
                return true;
        }

        //se va cauta nodul parinte din db care da cel mai bun scor pentru nodul parinte nou importat
        //aceasta valoare trebuie sa fie pentru nodul indicat de bdneParentImportTreeNode, ca sa returneze true, altfel se reziliaza cautarea prin return false

        //se incearca mai intai o grbaba pe match id daca sunt egale, sunt sigur ca sunt best matches unul pt altul(avand in vedere ca se construiesc in avans matching-urile)
        if (hsqlParentImportTreeNode.getMatchId() != 0 && hsqlParentImportTreeNode.getMatchId() == bdneParentImportTreeNode.getMatchId())
            return true;

        //se calculeaza "pe brute force"/batoane bestMatchul, daca nu se gaseste in prealabil
        int inputEntitiesScore = simpleScore(hsqlParentImportTreeNode, bdneParentImportTreeNode);

        // A database node that scores strictly higher than the given pair means the given database
        // parent is not the best fit, while ties still count as best. Each call costs a full
        // database-tree scan, and findBestBdneMatch makes one call per candidate unless the
        // match-id shortcut applies.
        Enumeration bdneEnum = bdneImportTreeNode.preorderEnumeration();
        while (bdneEnum.hasMoreElements()) {
            ImportTreeNode crtBdneImportTreeNode = (ImportTreeNode) bdneEnum.nextElement();

            int crtScore = simpleScore(hsqlParentImportTreeNode, crtBdneImportTreeNode);
            if (crtScore > inputEntitiesScore) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a key that does not depend on word order. Runs of hyphens, apostrophes and double
     * quotes become spaces, runs of spaces collapse, the text is lowercased, and the words are
     * sorted and joined with no separator. Example: "Liceul Teoretic-Nr 2" becomes "liceul
     * teoretic nr 2", whose words sort to 2, liceul, nr, teoretic, giving "2liceulnrteoretic".
     * Only spaces separate words, a leading space adds an empty word that contributes nothing, and
     * null gives null.
     */
    public static String normalize(Object _object) {
        if (_object == null)
            return null;
        String strObject = _object.toString();
        strObject = strObject.replaceAll("-+|'|\"", " ");
        strObject = strObject.replaceAll(" +", " ").toLowerCase();
        String[] arrNames = strObject.split(" ");
        Arrays.sort(arrNames);
        StringBuffer sbObject = new StringBuffer();
        for (int i = 0; i < arrNames.length; i++) {
            sbObject.append(arrNames[i]);
        }
        return sbObject.toString();
    }

    /**
     * @param type
     *            the defaultOperationType to set
     */
    public static void setDefaultOperationType(int type) {
        // Affects only matches created after the call; existing nodes keep the state they were
        // given.
        defaultOperationType = type;
    }

    /**
     * @return the defaultOperationType
     */
    public static int getDefaultOperationType() {
        return defaultOperationType;
    }
}
