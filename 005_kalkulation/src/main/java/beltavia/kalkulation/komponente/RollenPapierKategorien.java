/*
 * Represents the top level of the roll-paper tree, a collection of categories that each hold
 * sorts, grammages and colours. It gathers papers across all categories for material XML, builds
 * the XML tree for product search, and answers default, sort and colour lookups. Used papers are
 * registered on the global material tree before papers are gathered. This class's own
 * registerBenutztePapiere does nothing.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.SqlRollenPapier;
import beltavia.kalkulation.database.SqlRollenPapierFarbe;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.RollenPapierKategorienGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapierKategorien extends RollenPapierKategorienGenerated {
public RollenPapierKategorien() {
   super();
}

public RollenPapierKategorien(Integer anId) {
   super(anId);
}

public RollenPapierKategorien(MsObject aParent) {
   super(aParent);
}

public void appendMaterialienAsXmlTo(XmlElement aRootElement) {
	// Papers from all categories are first collected into one temporary list, so each paper writes
	// its material XML in category order.
	RollenPapiere alleKategorienPapiere = new RollenPapiere();
	
	for (int i = 0; i < size(); i++) {
		get(i).addAllePapiere(alleKategorienPapiere);
	}
	
	for (int i = 0; i < alleKategorienPapiere.size(); i++) {
		alleKategorienPapiere.get(i).appendMaterialAsXmlTo(aRootElement);
	}
}

 public String infoString() {
    return super.infoString();
 }

  public static void main(String[] args) {
    MsObject dummy = new RollenPapierKategorien();
    System.out.println("Dummy: " + dummy.toString());
  }
  
 public String xmlInfoString() {
  return "Rollenpapiere";
 }
 
 	public AbstractMaterialien initMaterialienWithoutDefault() {
		return new RollenPapierKategorien();
	}
 	
 		public void addAllePapiere(MsAbstractCollection aRollenPapierKategorien) {
		// Registers used papers on the global material tree before collecting, so the categories
		// see the current usage.
		getAlleMaterialien().registerBenutztePapiere();
		for (int i = 0; i < size(); i++) {
			get(i).addAllePapiere(aRollenPapierKategorien);
		}
 	}
	public AbstractPapiere getBenutztePapiere() {
		 // Asks the database's RollenPapier search object for the papers marked as used.
		 return ((SqlRollenPapier)((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().search("RollenPapier")).getBenutztePapiere();
	 }
	 
	 
	public AbstractMaterialObject getDefaultMaterial() {
		//Die Papierfarbe der ersten Grammatur der ersten Sorte in der ersten Kategorie
		//wird als Default-Papier geliefert.
		return ((PapierKategorie)get(0)).getSorten().get(0).getGrammaturen().get(0).getPapierFarbe();
	}
	
	public PapierSorten getSorten() {	
		// A new flat list is built on each call by appending every category's sorts in category
		// order.
		PapierSorten sorten = new PapierSorten();
	   for (int i=0; i<size() ; i++) {
	   		sorten.addAll(get(i).getSorten());
	   	}
	   	return sorten;
	}
	
	/**
	*Liefert den Grammaturbaum als XmlElement mit einem "objectId"- und einem "parameter"-Element,
	*damit die Suchergebnisse der Suche nach Rollenpapier dargestellt werden können
	*/
	public XmlElement rollenpapiereAsXmlForProduktSuchen() {
		( (KalkulationGenerated) Kalkulation.getKalkulation() ).getAlleMaterialien().registerBenutztePapiere();
		
		// The root element carries this collection's object id and info text. The tree below it
		// comes from the materials returned without a default.
		XmlElement rollenpapiereElement = new XmlElement("Rollenpapiere");
		rollenpapiereElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		rollenpapiereElement.addXmlElement(new XmlElement("parameter", infoString()));
		((RollenPapierKategorien) getMaterialienWithoutDefault()).appendAsXmlToBaum(rollenpapiereElement);
	return rollenpapiereElement;
	}
	
	public String typString() {
		return "RollenPapiere";
	}
	
	/**
	 * Does nothing here, because the callers in this class register on the global material tree
	 * instead.
	 */
	public void registerBenutztePapiere() {}
	public AbstractMaterialien getPapierFarben() {
		// Fills a new collection with every object held by the RollenPapierFarbe database search.
		AbstractMaterialien farben = new AbstractMaterialien();	
		farben.addAll(((SqlRollenPapierFarbe)((MsKomponentenObject)Kalkulation.getKalkulation ()).getDatabase().search("RollenPapierFarbe")).getAllObjects());
		return farben;		
	}
}
