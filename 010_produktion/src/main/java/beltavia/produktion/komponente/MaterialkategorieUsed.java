/*
 * Links a parent object to a Materialkategorie through setKategorie and answers which category is
 * linked. Each query method compares the linked category's name case-insensitively with one fixed
 * German name. Materialkategorie tests object ids instead. With a parent, the constructors add the
 * object to the Produktion database before the category is set.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.MaterialkategorieGenerated;
import beltavia.produktion.komponente.generated.MaterialkategorieUsedGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

@SuppressWarnings("serial")
public class MaterialkategorieUsed extends MaterialkategorieUsedGenerated {




  public MaterialkategorieUsed() {
    super();
  }

  public MaterialkategorieUsed(Integer id) {
    super(id);
  }

  /**
   * Sets only the parent and adds the object to the database. The category stays unset until
   * setKategorie is called.
   */
  public MaterialkategorieUsed(MsObject parent) {
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
  }

  public static void main(String[] args) {
    MsObject dummy = new MaterialkategorieUsed();
    System.out.println("Dummy: " + dummy.toString()); //$NON-NLS-1$
  }

  @Override
  public MsObject getSqlParent() {
    return parent();
  }
  
  @Override
  public String infoString(){
    return super.infoString();
  }

  /**
   * The order is parent, then database add, then setKategorie.
   */
  public MaterialkategorieUsed(MsObject parent, Materialkategorie kategorie) {
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setKategorie(kategorie);
  }

  /**
   * getKategorie() is cast to MaterialkategorieGenerated, and its name's infoString is compared
   * with equalsIgnoreCase. Only the whole exact spelling matches: "ausgabepapiere" is true, while
   * "Ausgabepapier" is false.
   */
  public boolean queryAusgabepapiere() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Ausgabepapiere")) {
      return true;
    }
    return false;
  }

  /**
   * Compares with the plural "Bogenpapiere", so a category named "Bogenpapier" answers false.
   */
  public boolean queryBogenpapier() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Bogenpapiere")) {
      return true;
    }
    return false;
  }

  public boolean queryDruckfarben() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Druckfarben")) {
      return true;
    }
    return false;
  }

  public boolean queryDruckplatten() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Druckplatten")) {
      return true;
    }
    return false;
  }

  public boolean queryFilme() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Filme")) {
      return true;
    }
    return false;
  }

  /**
   * equalsIgnoreCase folds umlauts by character, so "GUMMITÜCHER" matches, but the spelling
   * "Gummituecher" does not.
   */
  public boolean queryGummituch() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Gummitücher")) {
      return true;
    }
    return false;
  }

  public boolean queryKaschierfolien() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Kaschierfolien")) {
      return true;
    }
    return false;
  }

  public boolean queryKuvertiermaterial() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Kuvertiermaterialien")) {
      return true;
    }
    return false;
  }

  public boolean queryLacke() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Lacke")) {
      return true;
    }
    return false;
  }

  public boolean queryLinien() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Linien")) {
      return true;
    }
    return false;
  }

  public boolean queryMontagefolien() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Montagefolien")) {
      return true;
    }
    return false;
  }

  /**
   * Needs the umlaut spelling "Multiflexbänder". "Multiflexbaender", the form used in the method
   * name, answers false.
   */
  public boolean queryMultiflexbaender() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Multiflexbänder")) {
      return true;
    }
    return false;
  }

  public boolean queryPackfolien() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Packfolien")) {
      return true;
    }
    return false;
  }

  public boolean queryPackmaterial() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Packmaterialien")) {
      return true;
    }
    return false;
  }

  /**
   * "ProofMaterialien" is one word, so a name with a space between the parts answers false.
   */
  public boolean queryProofMaterialien() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("ProofMaterialien")) {
      return true;
    }
    return false;
  }

  /**
   * Compares with the singular "Rollenpapier", unlike queryBogenpapier, so "Rollenpapiere" answers
   * false.
   */
  public boolean queryRollenpapier() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Rollenpapier")) {
      return true;
    }
    return false;
  }

  public boolean querySpiralen() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Spiralen")) {
      return true;
    }
    return false;
  }

  /**
   * Needs the umlaut spelling "Trägerbänder". "Traegerbaender" answers false.
   */
  public boolean queryTraegerbaender() {
    if (((MaterialkategorieGenerated)getKategorie()).getName().infoString().equalsIgnoreCase("Trägerbänder")) {
      return true;
    }
    return false;
  }
}
