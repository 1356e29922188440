/*
 * Static functions that each take a long id and, as written, ignore it and return fixed values.
 * mediuUnitate always returns 1, and every other method returns an empty String.
 */
package ro.dalviro.bdne.server.dataimport;

public class DatabaseFunctions {

  /**
   * Returns a boxed Long, unlike the String results of the other methods.
   */
  public static Long mediuUnitate(long idUnitateInvatamant) {
    return new Long(1);
  }

  public static String localitateUnitate(long idUnitateInvatamant) {
    return "";
  }

  public static String zonaUnitate(long idUnitateInvatamant) {
    return "";
  }

  public static String localitateSuperioara(long idUnitateInvatamant) {
    return "";
  }

  public static String disciplineIncadrare(long idIncadrareCadru) {
    return "";
  }
  
  public static String numeMediuUnitate(long idIncadrareCadru){
	  return "";
  }

  public static String formatiuniAsociate(long idElev) {
    return "";
  }

  public static String denumireUnitatePJ(long idAsocElevFormatiune) {
    return "";
  }

  public static String unitateAsociata(long idElev) {
    return "";
  }
  
  public static String unitateIncadrare(long idCadru){
	  return "";
  }
}
