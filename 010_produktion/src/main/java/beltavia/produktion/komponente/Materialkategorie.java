/*
 * Holds one material category, builds Material entries from XML, and classifies itself as paper or
 * printing ink by its object id. The constructors that take a parent set it and add the new object
 * to the database of the Produktion component. The no-argument and id constructors do neither. The
 * material collection is created lazily or replaced through setAlleMaterialien.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.MaterialkategorieGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("serial")
public class Materialkategorie extends MaterialkategorieGenerated {



  /**
   * Fixed object ids: queryPapier matches 1 or 18, and queryDruckfarben matches 2.
   */
  protected static final int BOGENPAPIER = 1;
  protected static final int ROLLENPAPIER = 18;
  protected static final int DRUCKFARBEN = 2;
  
  public Materialkategorie() {
    super();
  }
  
  public Materialkategorie(Integer id) {
    super(id);
  }
  
  /**
   * Sets the parent first, then adds the object to the database reached through
   * Produktion.getProduktion() cast to MsKomponentenObject.
   */
  public Materialkategorie(MsObject parent){
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
  }

  /**
   * Same as the parent constructor, except that the name is set after the object has been added to
   * the database.
   */
  public Materialkategorie (MsObject parent, String name){
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setName(name);
  }
  
  
  /**
   * The id comes from "objectId", or from "kalkmaterialID" when that is empty. The name is the
   * trimmed element text, then "spezifikation" if that is empty. A "parameter" child overrides
   * both. The returned CreatedObject pairs the kalkmaterial id with the new Material.
   */
  public CreatedObject createMaterial(XmlElement xml_element){
    String name = xml_element.getText().trim();
    String kalkmaterial_ID = xml_element.getValue("objectId");
    if(kalkmaterial_ID.equals("")) kalkmaterial_ID = xml_element.getValue("kalkmaterialID");
    ObjectId id_kalkmaterial = new ObjectId(kalkmaterial_ID);
    // Needs a "lagerTeilId" child, whose text becomes the second id passed to Material.
    ObjectId id_lagerteil = new ObjectId(xml_element.getChild("lagerTeilId").getText());
    
    
    if ( name == null || name.equals("")) {
      name = xml_element.getValue("spezifikation");
    } 

    // Checked after the text and "spezifikation", so a parameter's name wins even when those are
    // set.
    if (xml_element.hasChild("parameter")){
      name = xml_element.getChild("parameter").getValue("name");
    } 

    // name darf NICHT null sein
    Material material = new Material(this, name, id_kalkmaterial, id_lagerteil);
    return new CreatedObject(id_kalkmaterial, material);
  }
  
  
  public AlleMaterialien getAlleMaterialien() {
    // On first access this creates an empty AlleMaterialien with the no-argument constructor.
    // setAlleMaterialien instead creates one that is given this category.
    if (_alleMaterialien==null) _alleMaterialien = new AlleMaterialien();
    return _alleMaterialien;
  }
  
  @Override
  public MsObject getSqlParent() {
    return parent();
  }
  
  @Override
  public String infoString() {
    return getName().get();
  }
  
  public static void main(String[] args) {
    MsObject dummy = new Materialkategorie();
    System.out.println("Dummy: " + dummy.toString());
  }

  /**
   * The paper test runs first. Id 18 returns forPapier, id 2 returns forDruckfarben, and any other
   * id, such as 5, returns forAll.
   */
  public boolean queryActive(boolean forPapier, boolean forDruckfarben, boolean forAll) {
    if (queryPapier()) return forPapier;
    if (queryDruckfarben()) return forDruckfarben;
    return forAll;
  }

  public boolean queryDruckfarben() {
    if (this.getObjectId().getIdAsInt() == DRUCKFARBEN) return true;
    return false;
  }

  public boolean queryPapier() {
    if (this.getObjectId().getIdAsInt() == BOGENPAPIER) return true;
    if (this.getObjectId().getIdAsInt() == ROLLENPAPIER) return true;
    return false;
  }
  
  public void setAlleMaterialien(MsCollection materialien) {
    // Replaces the collection before filling it, so getAlleMaterialien returns the new collection
    // and does not create a lazy one.
    setAlleMaterialien(new AlleMaterialien(this));
    getAlleMaterialien().fillFrom(materialien);
  }
}
