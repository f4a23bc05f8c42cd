/*
 * Models one material category of the Nachkalkulation, tied to a category of the parallel
 * calculation component through its kalkulationsId. Fixed ids classify a category: 2 and 3 are
 * paper, 4 is Druckfarben, 21 is Fremdkosten, 1 is the undetermined category, and any id above 4
 * counts as Sonstiges. Materials come from the global Nachkalkulation material list, except for
 * Fremdkosten, which collects the Bereiche instead.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Kategorien in der für diesen kalkulationsbereich Nachkalkulation 
 * parallelen Kalkulationskomponente
 */

public class MaterialKategorie extends MaterialKategorieGenerated {

	// IDs der Default-Materialien
	protected final static int BOGENPAPIER = 2;
	protected final static int ENDLOSPAPIER = 3;
	protected final static int DRUCKFARBEN = 4;
	protected final static int FREMDKOSTEN = 21;

  /**
   * konstruiert nur den Dummy
   * löst kein automatisches laden aus
   */
  public MaterialKategorie() {
    super();
  }
  

  public MaterialKategorie(Integer id) {
    super(id);
  }

  public MaterialKategorie(MsObject e) {
    this();
    setParent(e);
    // In Datenbank hinzu
    MsSystem.getDatabase().addObject(this);
    // A newly created category is added to the database and then gets a fresh ObjectId as its link
    // to the calculation component.
    _kalkulationsId = new ObjectId();
	}

	/**
	 * @param tree
	 * @param type
	 */
	public void appendAsXmlTo(XmlElement tree, String type) {
		// Only the request type getMaterialBaumFuerNK, matched ignoring case, appends a oneNode
		// element carrying both ids; any other type appends nothing.
		if (type.equalsIgnoreCase("getMaterialBaumFuerNK")) {
			XmlElement nodeKind = new XmlElement("oneNode");
			nodeKind.addXmlElement("nachkalkNode", getObjectId().toString());
			nodeKind.addXmlElement("kalkNode", getKalkulationsId().toString());
			tree.addXmlElement(nodeKind);
		}
	}
	public Nachkalkulationmaterialien getMaterialien() {
		if (isFremdkosten()){
			return getMaterialienFremdkosten();
		}
		return Nachkalkulation.getInstance().getNachkalkulationmaterialien()
			.getMaterialien(this);
	}
public String infoString() {
	return getName().get();
	}
	
	public boolean isPapier() {
		if(getIdAsInt()== BOGENPAPIER || getIdAsInt() == ENDLOSPAPIER)
			return true;
		return false;
	}

	public boolean isSonstiges() {
		// Any id above 4 counts, so Fremdkosten (21) is also Sonstiges, while the undetermined
		// category (1) is not.
		if(getIdAsInt()>4)
			return true;		
		return false;
	}

	public boolean isFarbe() {
		if(getIdAsInt()== DRUCKFARBEN)
			return true;		
		return false;
	}
	
	public boolean isFremdkosten() {
		if(getIdAsInt()== FREMDKOSTEN)
			return true;		
		return false;
	}

	public boolean queryKategorie(NamedObjectId materialKategorie) {
		// Resolves the given id to the already loaded object and compares it with equals.
		MaterialKategorie helpObjekt = 
			(MaterialKategorie)MsAbstractObject.getTheLoadedObject(
			(ObjectId)materialKategorie.getObjectId());
		if(this.equals(helpObjekt))
			return true;
		return false;
		
	}
	
	public boolean isKategorieUnbestimmt() {
		if(getIdAsInt()==1)
			return true;
		return false;
	}
  
  public static void main(String[] args) {
    // aus Demonstrationszwecken,
    // sollte nicht genutzt werden
  	MsObject instance = new MaterialKategorie();
		System.out.println("Dummy: " + instance.toString());
  }
  
  /**
   * liefert die Materialien in die Materialkategorie "Fremdkosten"
   */
  public Nachkalkulationmaterialien getMaterialienFremdkosten() {
	Nachkalkulationmaterialien result = new Nachkalkulationmaterialien();
	Bereiche materialBase = Nachkalkulation.getNachkalkulation().getBereiche();
	// The loop starts at index 1, so the first Bereich is left out; with four Bereiche, indices 1
	// to 3 are added.
	for (int i = 1; i < materialBase.size(); i++)
	{
		result.add(materialBase.get(i));
	}
	return result;
}

  public MsObject getSqlParent() {
  	return parent();
  }
  
  public MaterialKategorie getMaterialKategorie(){
  	return this;
  }


} //End Class
