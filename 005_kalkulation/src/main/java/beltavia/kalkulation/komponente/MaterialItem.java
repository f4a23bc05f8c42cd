package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

//==
/**
*
* Realisierung der Klasse "MaterialItem" <br>
<br>
*
@see Kalkulation
@see KalkulationGenerated
@see MaterialItemGenerated
*/
public class MaterialItem extends MaterialItemGenerated
{
  /**
   * Erzeugt ein neues MaterialItem-Objekt.
   */
  public MaterialItem() {
    super();
  }
  /**
   * Erzeugen eines MaterialItem-Objektes mit der uebergebenen Id.
   * 
   * @param id Objekt-Id der zu erzeugenden MaterialItem
   */
  public MaterialItem(Integer id) {
    super(id);
  }
  /**
   * Erzeugt ein neues MaterialItem-Objekt.
   * 
   * @param parent Das Parent-Objekt
   */
  public MaterialItem(MsObject parent) {
    this();
    setParent(parent);
    // Objekt in allen Referenzen registrieren
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }
  
  public void appendAsXmlTo(XmlElement element)
  {
    XmlElement xmlMaterial = new XmlElement(
       "AbstractMaterial", getName().get());
    element.addXmlElement(xmlMaterial);
    
    xmlMaterial.addXmlElement(new
      XmlElement("objectId", asObjectIdString()));
      
    xmlMaterial.addXmlElement(new
       XmlElement("lagerTeilId", getLagerTeil().toString()));
  }
  
  public String getSpezifikation()
  {
    return getName().get();
  }
  
  /**
   * Liefert das Parent des <br>
   * Objektes fÃ¼r die internen SQL-Routinen
   */
  public MsObject getSqlParent()
  {
    return parent();
  }
	/**
	 * Liefert eine Menge von relevanten Dataen als String fÃ¼r die <br>
	 * internen SQL-Routinen.
	 * Ist der Name nicht gesetzt, dann muss der Kurzname her
	 */
  public String infoString()
  {
	  // An empty name falls back to the short name; a null name would throw.
	  if (getName().get().equals("")) return getKurzName().get();
	  else return getName().get();
  }
  /**
   * Testroutine.
   * 
   * @param args String[] 
   */
	public static void main(String[] args) {
		MsObject materialitem =
			new beltavia.kalkulation.komponente.MaterialItem();
		System.out.println("Dummy: " + materialitem.toString());
	}
  public void importData(ImportedData importedData, XmlElement xmlData)
  {
    // The object is registered before its parent is set, unlike in the constructors.
    Kalkulation.getKalkulation().getDatabase().addObject(this);
    
    Kalkulation.getInstance().
      getImportData().outNewObject();
    
    // The parent category is chosen from the XML key; the item is then added to that category's
    // list, so the parent must be set first.
    setParent(Kalkulation.getKalkulation().getAlleMaterialien().getKategorieFor(xmlData.getKey()));
    
    getMaterialKategorie().getMaterialien().add(this);
    
    setName(xmlData.queryGetString("Name"));
    setKurzName(xmlData.queryGetString("Kurzname"));
    
    // The status is looked up from its text in the global status list; the result may be null,
    // which objectName and getStatusAsString allow for.
    setStatus(
      Kalkulation.getKalkulation().getAlleMaterialstati()
      .getStatusFor(xmlData.getValue("Status")));
  }
  
  public String objectName()
  {
    // Inactive items get the "!!! " prefix; items without a status are shown unmarked.
    if (getStatus() != null
        && ! getStatus().isAktiv())
    {
      return "!!! " + infoString();
    }
    else
    {
      return infoString();
    }
  }
  
  public String getStatusAsString()
  {
    if (getStatus() == null)
    {
      return "";
    }
    else
    {
      return (((MsSymbol) getStatus()).getName().get());
    }
  }
}
