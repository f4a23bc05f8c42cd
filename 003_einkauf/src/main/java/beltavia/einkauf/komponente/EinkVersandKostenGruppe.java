/*
 * Persistent shipping cost group. The parent constructor registers the instance with the Einkauf
 * database, and the XML constructor builds on it, so a group read from XML is registered before
 * its fields are filled. getSqlParent reports the plain parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkVersandKostenGruppeGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class EinkVersandKostenGruppe extends EinkVersandKostenGruppeGenerated //CODEGEN
{
	public EinkVersandKostenGruppe() {//CODEGEN
	}

	
	public EinkVersandKostenGruppe(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkVersandKostenGruppe(MsObject mutterObjekt)
	{
		super(mutterObjekt);
		Einkauf einkauf = Einkauf.getEinkauf();//CODEGEN
		einkauf.getDatabase().addObject(this);
	}
	
	public  EinkVersandKostenGruppe(MsObject mutterObjekt, XmlElement gruppeElement)
	{
		this(mutterObjekt);
		// Reads the child elements bezeichnung, buhaId and isGeloescht as text and wraps them as
		// name, accounting id and deleted flag.
		setName( new MsString( gruppeElement.getChild("bezeichnung").getText()) );
		setBuchhaltungId( new ObjectId( gruppeElement.getChild("buhaId").getText()) );
		setIsGelöscht( new MsBoolean( gruppeElement.getChild("isGeloescht").getText() ) );
	}


	public MsObject getSqlParent()
	{
		return parent();
	}

	public String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject gruppe = new EinkVersandKostenGruppe();
		System.out.println("Dummy: " + gruppe.toString());
	}

	void newMethod(){//CODEGEN
	}
}
