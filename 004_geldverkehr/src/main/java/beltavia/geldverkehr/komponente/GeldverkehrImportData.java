/*
 * Import data for the Geldverkehr component whose constructors all delegate to ImportedKomponente;
 * its one override renames certain incoming XML element keys so that several of them map onto the
 * same target name.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class GeldverkehrImportData extends ImportedKomponente {

  public GeldverkehrImportData() {
  }

  public GeldverkehrImportData(boolean b){
    super(b);
  }

  public GeldverkehrImportData(int fieldCount) {
    super(fieldCount);
  }

  public GeldverkehrImportData(Integer _id) {
    super(_id);
  }

  public GeldverkehrImportData(MsObject par) {
    super(par);
  }

  public GeldverkehrImportData(MsObject parent, MsKomponentenObject komponente) {
    super(parent, komponente);
  }

  public GeldverkehrImportData(MsObject parent, MsKomponentenObject komponente, String token) {
    super(parent, komponente, token);
  }

  /**
   * Matching is exact and case-sensitive: "rechnung", "eingangsrechnung" and "abrechnung" all
   * yield "OffenerPosten", the three gutschrift keys yield "Gutschrift", "mahnung" yields
   * "Mahnforderung", and an unlisted key such as "zahlung" is returned unchanged. A null key would
   * throw NullPointerException at the first equals.
   */
  public String getKey(XmlElement xmle){
    String key = xmle.getKey();
    if (key.equals("rechnung")) return "OffenerPosten";
    if (key.equals("rechnungsgutschrift")) return "Gutschrift";
    if (key.equals("eingangsrechnung")) return "OffenerPosten";
    if (key.equals("eingangsgutschrift")) return "Gutschrift";
    if (key.equals("abrechnung")) return "OffenerPosten";
    if (key.equals("provisionsgutschrift")) return "Gutschrift";
    if (key.equals("mahnung")) return "Mahnforderung";
    return key;
  }

}
