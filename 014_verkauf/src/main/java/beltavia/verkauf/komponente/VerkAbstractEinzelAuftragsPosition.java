/*
 * Abstract order position that shapes its XML output by the requested method name and reads two
 * extra object ids on import. For createAnzahlungenFuerVerbindlichkeiten it writes only a separate
 * anzahlung element; for auftragTree it appends LagerTeil and Nachkalkulation after the inherited
 * output; any other name uses the inherited output alone. isEinfachAuftrag is the negation of
 * isHandelsauftrag.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAbstractEinzelAuftragsPositionGenerated;


public abstract class VerkAbstractEinzelAuftragsPosition extends VerkAbstractEinzelAuftragsPositionGenerated {

	public VerkAbstractEinzelAuftragsPosition() {
		super();
	}

	public VerkAbstractEinzelAuftragsPosition(Integer newId) {
		super(newId);
	}

	public VerkAbstractEinzelAuftragsPosition(MsObject parent) {
		super(parent);
	}

	@Override
	public void appendAsXmlTo(XmlElement xml, String methodName) {
		XmlElement p;
		// The method-name match ignores case; kontoID comes from the order's customer via
		// getGeldDebitor.
		if (methodName.equalsIgnoreCase("createAnzahlungenFuerVerbindlichkeiten")) {
			p = new XmlElement("anzahlung");

			p.addXmlElement("position", this.getObjectId().toString());
			p.addXmlElement("nummer", this.getNummerAsString(true));
			p.addXmlElement("kontoID", this.getAuftrag().getKunde().getGeldDebitor().toString());

			xml.addXmlElement(p);
		} else if (methodName.equalsIgnoreCase("auftragTree")) {
			super.appendAsXmlTo(xml, methodName);
			xml.addXmlElement("LagerTeil", this.getLagerTeil().toString());
			xml.addXmlElement("Nachkalkulation", this.getNachkalkulation().toString());

		} else {
			super.appendAsXmlTo(xml, methodName);
		}
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public boolean isBestätigt() {
		// A null status counts as not confirmed.
		if (this.getStatus() != null && this.getStatus().isBestätigt()) {
			return true;
		}
		return false;
	}

	public boolean isEinfachAuftrag() {
		return !isHandelsauftrag();
	}

	void newMethod() {}

	@Override
	public void importData(ImportedData daten, XmlElement xmlBaum) {
		super.importData(daten, xmlBaum);

		// Each id is set only when its child element exists, so absent tags leave the current
		// values untouched.
		if (xmlBaum.hasChild("nachkalk")) {
			setNachkalkulation(new ObjectId(xmlBaum.getValue("nachkalk")));
		}
		if (xmlBaum.hasChild("lagerTeil")) {
			setLagerTeil(new ObjectId(xmlBaum.getValue("lagerTeil")));
		}
	}

	@Override
	public boolean isHandelsauftragOld() {
		return false;
	}

	@Override
	public ObjectId getNachkalkulation() {
		// A stored id whose name is "nachkalk" is returned as an empty ObjectId instead.
		if (super.getNachkalkulation().getName().equals("nachkalk")) {
			return new ObjectId();
		}
		return super.getNachkalkulation();
	}


}
