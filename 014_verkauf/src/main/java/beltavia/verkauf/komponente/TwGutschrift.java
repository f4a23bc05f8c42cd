package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwGutschriftGenerated;

/**
 * A TwGutschrift object is a component of class 'verkauf'
 */
abstract public class TwGutschrift extends TwGutschriftGenerated {
//-----------------------------------------------------------------------
//-- Methods of TwGutschrift
//-----------------------------------------------------------------------
	public TwGutschrift() {
		super();
	}

	public TwGutschrift(Integer anOid) {
		super(anOid);
	}

	/**
	 * later we should consider the complete list a BUMS
	 */
	public TwGutschrift(MsObject up) {
		super(up);
	}


	public String infoString() {
		String erg = super.infoString();
		        //todo: translate all
		        
		        return erg;
	}
	
	   /**
	    * Fixed name for this kind of document, used where the Vorgang is shown or looked up.
	    */
	   public String getVorgangName() {return "Gutschrift";}

          void newMethod(){};


	public MsInteger incLastPositionsNummer() {
		// The counter is incremented and then saved right away, so every number handed out is
		// persisted. The returned MsInteger is the object's own counter, not a copy made here.
		_lastPositionsNummer.increment();
		updateDatabase();

		return _lastPositionsNummer;
	}

	public void importData(ImportedData importedData,XmlElement myAttributes) {
		super.importData(importedData,myAttributes);
	
		// geldGutschrift is set only when the element is present; otherwise the existing value
		// stays as it is.
		if (myAttributes.hasChild("geldGutschrift"))
			setGeldGutschrift(myAttributes.getObjectId("geldGutschrift"));
} //importData
} //class TwGutschrift
