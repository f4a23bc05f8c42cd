/*
 * Persistent holder of one material mass-entry set. It owns a fixed XML root element named
 * MaterialMasseneingabe and forwards paper creation and next-item lookup to the collection
 * returned by getMaterialMasseneingaben.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialMasseneingabenUsedGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialMasseneingabenUsed extends MaterialMasseneingabenUsedGenerated {

	protected XmlElement root = new XmlElement( "MaterialMasseneingabe" );

	public MaterialMasseneingabenUsed() {
	}

	public MaterialMasseneingabenUsed( Integer id ) {
		super( id );
	}

	/**
	 * Chains to the no-argument constructor, sets the parent, then registers the object with the
	 * component database. getSqlParent reports that same parent.
	 */
	public MaterialMasseneingabenUsed( MsObject parent ) {
		this();
		setParent( parent );
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
	}

	public MsObject getSqlParent() {
		return( parent() );
	}

	public XmlElement getXmlRootElement() {
		return root;
	}
    
	public String infoString() {
	    return super.infoString();
	}

    public static void main( java.lang.String[] args ) {
		MsObject	dummy = new MaterialMasseneingabenUsed();
		System.out.println("Dummy: "+dummy.toString());
	}

	public void createBogenpapiereFromMasseneingabe() {
		getMaterialMasseneingaben().createBogenpapiereFromMasseneingabe();
		
	}
	/**
	 * Same logic as the collection's getNextItem, but it fetches the collection again for each
	 * use. Returns null when item is absent or last.
	 */
	public MaterialMasseneingabe getNextItem(MaterialMasseneingabe item) {
		MaterialMasseneingabe ret=null;
		int i= getMaterialMasseneingaben().indexOf(item);
		if (i>=0 && i!=getMaterialMasseneingaben().size()-1) {
			ret= getMaterialMasseneingaben().get(i+1);
		}
		return ret;
	}//getNextItem
	
}//end of class
