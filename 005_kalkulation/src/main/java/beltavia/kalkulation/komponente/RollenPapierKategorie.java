/*
 * Represents a roll-paper category in the material tree, with a name, a flag for equal surfaces
 * and its own paper sorts. It writes itself as a Kategorie XML element for purchasing and for
 * post-costing. Both XML methods write the same three child elements and then let the sorts append
 * their part, so the two outputs differ only below the sorts. Category lookups go through the
 * global Kalkulation instance rather than through the parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PapierKategorieGenerated;
import beltavia.kalkulation.komponente.generated.RollenPapierKategorieGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapierKategorie extends RollenPapierKategorieGenerated {
public RollenPapierKategorie() {
   super();
}

public RollenPapierKategorie(Integer anId) {
   super(anId);
}

/**
 * Registers the new category with the global database right after the parent is set, so it is
 * known there before any field is filled.
 */
public RollenPapierKategorie(MsObject aParent) {
   this();
	setParent(aParent);
   ( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}

public RollenPapierKategorie(MsObject aParent, MsString aName, MsBoolean aQueryOberflächenGleich) {
	this();
	setParent(aParent);
	( (MsKomponentenObject) Kalkulation.getKalkulation() ).getDatabase().addObject( this );
	// The sorts collection is created with this category as its parent before the name and flag
	// are set.
	_sorten = new PapierSorten(this);
	setName(aName);
	setQueryOberflächenGleich(aQueryOberflächenGleich);
}

/**
 *	Für Aufträge an den Einkauf
 */
public void appendAsXmlForEinkaufTo(XmlElement aRootElement) {
	XmlElement kategorieElement = new XmlElement("Kategorie");
	aRootElement.addXmlElement(kategorieElement);
	kategorieElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	// nodeId comes from the parent material string, which ties the category to its place in the
	// purchasing tree.
	kategorieElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
	kategorieElement.addXmlElement(new XmlElement("parameter", getName().get()));
	getSorten().appendAsXmlForEinkaufTo(kategorieElement);
}

public MsObject getSqlParent() {
    return parent();
}

/**
 * Always true, so roll paper categories are reported as continuous.
 */
public boolean isEndlos() {
        return true;
}

      public static void main(String[] args) {
        MsObject dummy = new RollenPapierKategorie();
        System.out.println("Dummy: " + dummy.toString());
      }

/**
 *	Für Auftragsnachkalkulation
 */
public void appendAsXmlForNachkalkulationTo( XmlElement aRootElement ) {
	XmlElement kategorieElement = new XmlElement("Kategorie");
	aRootElement.addXmlElement(kategorieElement);
	kategorieElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	kategorieElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
	kategorieElement.addXmlElement(new XmlElement("parameter", getName().get()));
	getSorten().appendAsXmlForNachkalkulationTo(kategorieElement);
}
		
/**
 * Resolves through the global Kalkulation's material tree, not through this object's parent.
 */
public MaterialKategorie getMaterialKategorie() {
	return ( (KalkulationGenerated) Kalkulation.getKalkulation() ).getAlleMaterialien().getRollenPapierKategorie();
}

public AbstractPapierKategorien getPapierKategorien() {
	return ( (KalkulationGenerated) Kalkulation.getKalkulation()).getAlleMaterialien().getRollenPapierKategorien();
}

}
