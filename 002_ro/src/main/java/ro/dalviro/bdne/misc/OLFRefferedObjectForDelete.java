/*
 * Subclass of RefferedObjectForDelete that adds no members; only its type differs.
 */
package ro.dalviro.bdne.misc;

import ro.dalviro.bdne.misc.tablesgraph.RefferedObjectForDelete;

public class OLFRefferedObjectForDelete extends RefferedObjectForDelete
{
}
