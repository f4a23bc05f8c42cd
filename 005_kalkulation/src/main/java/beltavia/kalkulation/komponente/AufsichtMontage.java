/*
 * Calculation component tied to small materials. It reports Kleinmaterial handling, offers the
 * small material types as choices and returns the dedicated small-material entry for cost lookup.
 * Objects built with a parent are registered in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AufsichtMontageGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class AufsichtMontage extends AufsichtMontageGenerated {

  /**
   * Creates new AufsichtMontage
   */
  public AufsichtMontage() {
    super();
    // Every construction path except the id constructor presets the Avg to 85, because the parent
    // constructor chains through this one.
    setAvg(85);
  }

  public AufsichtMontage(Integer myId) {
    super(myId);
  }
  
  public AufsichtMontage(MsObject parent) {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  //**************************************************

  /**
   * Methode main.
   *
   * @param args kommandozeilenargumente
   */
  public static void main (String[] args) {
    MsObject da=new AufsichtMontage();
    System.out.println("Dummy: "+da.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public String getBezugsgroesseAnzahlTeile() {
    return("pro Montage");
  }

  public String getMaterialDialog () {
    return "Kleinmaterialien";
  }
  
  public AbstractMaterialien getMaterialienEntsprechendAvg () {
    return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen ();
  }

  /**
   * Always true, so callers treat this component as one that uses small material.
   */
  public boolean queryKleinmaterial () {
    return true;
  }

  public AbstractMaterialObject searchMaterialForKosten () {
    return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialien().getKleinmaterialAufsichtMontage ();
  }

    /**
     * Returns the same small material types as getMaterialienEntsprechendAvg, converted to named
     * object ids for selection lists.
     */
    public NamedObjectIds getMaterialienEntsprechendAvgAsNamedObjectIds() {
        return Kalkulation.getInstance().getAlleMaterialien().getKleinmaterialTypen().asNamedObjectIds();
    }

}
