/*
 * Represents one single-cost item under a price quantity (its parent), holding an amount, a text,
 * a calculation rule and a display kind ("Ausweisung"). The parent-taking constructor registers
 * the item with the database and sets the direct-entry rule and the first display kind as
 * defaults. For the dialog "PreisgestaltungEinzelkostenausweisungFrame", getThePageDataFor fills
 * the form, storeThePageDataFor writes it back, and getNewDataFor asks Verkauf for recalculated
 * amounts and hands each one to the item it belongs to. The XML writers add an exclusive or
 * inclusive block, a tree node, or a price-calculation request. The field verweisnummer is shared
 * state that carries a running reference number from one block to the next.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.TwPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenRechenvorschriftGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkEinzelkostenPosition extends VerkEinzelkostenPositionGenerated {
	
	/**
	 * Running reference number. The two append...AsXmlTo methods load it from the caller's value,
	 * getVerweisnummer increments it, and the append method then returns it so the next item goes
	 * on counting from there.
	 */
	public int verweisnummer;

	// ****************************
	public VerkEinzelkostenPosition() {
		super();
		
		// Only the no-argument constructor creates an empty amount and text. The Integer id
		// constructor leaves them to the generated superclass.
		_betrag = new MsAmount();
		_text = new MsString();
	}

	// ****************************
	public VerkEinzelkostenPosition(Integer id) {
		super(id);
	}
	
	// ****************************
	public VerkEinzelkostenPosition(MsObject parent) {
		this();
		setParent(parent);
		// getSqlParent answers parent(), and that parent is set just before the object is handed
		// to the database.
		MsSystem.getDatabase().addObject(this);
		
        VerkEinzelkostenRechenvorschriften rechenvorschriften = ((VerkaufGenerated)Verkauf.getVerkauf()).getEinzelkostenRechenvorschriften();
        // A new item starts with the rule that getDirekteingabe returns, and its text is taken
        // from that rule's getText1.
        _rechenvorschrift = rechenvorschriften.getDirekteingabe();
        
        _text = _rechenvorschrift.getText1();
        
		VerkEinzelkostenAusweisungen einzelkostenAusweisungen = ((VerkaufGenerated)Verkauf.getVerkauf()).getEinzelkostenAusweisungen();
		// The default display kind is the first entry in the global list of display kinds.
		_ausweisung = einzelkostenAusweisungen.first();
	}
	
	// ****************************


	public static void main(String[] args) {
		MsObject obj = new VerkEinzelkostenPosition();
		System.out.println("Dummy: " + obj.toString());
	} // end main

	// ****************************
	
	public MsObject getSqlParent() {
		return parent();
	} 
	
	// ****************************
	
	public String infoString() {
		return super.infoString();
	}

	// ****************************
	
	public void loadAll() {
		// Loads only the two referenced objects: the display kind and the calculation rule.
		getAusweisung().loadAll();
		getRechenvorschrift().loadAll();
	}

	// ************************



	void newMethod() {}
	
	////////////////////////////////////////////////////////////////////////////////////////
	// 
	// appendAsXmlTo()
	//
	////////////////////////////////////////////////////////////////////////////////////////
	
	
	public int appendExclusiveAsXmlTo(XmlElement parent, int verweisNummer) {
		// Takes over the caller's counter, and getVerweisnummer may then raise it by one. Example:
		// called with 3 and a non-empty text, the block gets verweisnummer "4" and 4 is returned.
		// With an empty text the block gets "" and 3 is returned.
		verweisnummer = verweisNummer;

		XmlElement child = new XmlElement("zuzueglich");
		parent.addXmlElement(child);
		child.addXmlElement(new XmlElement("key", "zuz\u00fcglich"));		// Keyword
		// getVerweisnummer changes the counter, so it is called exactly once per block and before
		// the return.
		child.addXmlElement(new XmlElement("verweisnummer", getVerweisnummer()));
		child.addXmlElement(new XmlElement("zuzueglichtext", getText().get()));
		
		XmlElement child2 = new XmlElement("zuzueglichpreise");
		child.addXmlElement(child2);
		child2.addXmlElement(new XmlElement("preis", 			getBetrag().toString()));		// 150,00 EUR etc	
		
		return verweisnummer;
		
	}
	
    /**
     * Same steps and counter handling as appendExclusiveAsXmlTo, but written under the element
     * names for included costs.
     */
    public int appendInclusiveAsXmlTo(XmlElement parent, int verweisNummer) {
		verweisnummer = verweisNummer;

		XmlElement child = new XmlElement("inclusive");
		parent.addXmlElement(child);
		child.addXmlElement(new XmlElement("key", "im Preis enthalten"));		// Keyword
		child.addXmlElement(new XmlElement("verweisnummer", getVerweisnummer()));
		child.addXmlElement(new XmlElement("inklusivtext", getText().get()));
		XmlElement child2 = new XmlElement("inklusivpreise");
		child.addXmlElement(child2);
		child2.addXmlElement(new XmlElement("preis", 			getBetrag().toString()));		// 150,00 EUR etc	
		
		return verweisnummer;
    }
    
    public String getVerweisnummer() {
    	// An item without text gets an empty reference and leaves the counter unchanged.
    	if (getText().isEmpty()) return "";
    	verweisnummer++;
		return ("" + verweisnummer);
	}
	
    public boolean isExclusive() {
		// Decides by the first eight characters of the display kind's string. A string shorter
		// than eight characters makes substring throw StringIndexOutOfBoundsException.
		if (getAusweisung().asString().substring(0, 8).equals("exclusiv")) {
			return true;
		} 
		return false;
	}	
    
    public boolean isInclusive() {
		// The prefixes "inclusiv" and "exclusiv" differ, so an item is never both. A display kind
		// matching neither prefix is neither.
		if (getAusweisung().asString().substring(0, 8).equals("inclusiv")) {
			return true;
		} 
		return false;
    }
	
	public ParameterHashtable getThePageDataFor(String dialog) {
		MsSystem.println("VerkEinzelkostenPosition getThePageDataFor: " + dialog);
		// The dialog name is compared case-sensitively here. Any other name is logged as an error
		// and answered with an empty hashtable.
		if (dialog.equals("PreisgestaltungEinzelkostenausweisungFrame")) return getThePageDataForPreisgestaltungEinzelkostenausweisung();
		MsSystem.printError("VerkEinzelkostenPosition getThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}
	
	public ParameterHashtable getThePageDataForPreisgestaltungEinzelkostenausweisung() {
		 // The constructor declares each entry as a pair of type and key, and the put calls below
		 // must use these keys.
		 ParameterHashtable answer = new ParameterHashtable(new String[] { 
			"String", "nummer",
			"Boolean", "queryNeuBerechnen",				// gibt an, ob der dreh-knopf Neu Berechnen gebraucht wird
			"NamedObjectIds", "rechenvorschriften", 
			"NamedObjectId", "rechenvorschrift", 
			"Amount", "einzelkostenbetrag", 
			"NamedObjectIds", "einzelkostenAusweisungsArten", 
			"NamedObjectId", "einzelkostenAusweisung", 
			"String", "einzelkostenText"
		});
		// getPreisMenge loads the parent first, and the number shown is the one of the position
		// that owns that price quantity.
		answer.putString("nummer", getPreisMenge().getParentPosition().getNummerAsString());
		
		answer.putBoolean("queryNeuBerechnen", getPreisMenge().hasProdVar()); // EinzelKosten-Rechenvorschrift, also nur wenn Prodvar
		
		// Each selection field gets the full list of choices plus the current choice; the same is
		// done for the display kinds below.
		answer.putNamedObjectIds("rechenvorschriften", ((VerkaufGenerated)Verkauf.getVerkauf()).getEinzelkostenRechenvorschriften().asNamedObjectIds());
		answer.putNamedObjectId("rechenvorschrift", ((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift().asNamedObjectId());		
		answer.putAmount("einzelkostenbetrag", ((VerkEinzelkostenPositionGenerated)this).getBetrag());
		
		answer.putNamedObjectIds("einzelkostenAusweisungsArten", ((VerkaufGenerated)Verkauf.getVerkauf()).getEinzelkostenAusweisungen().asNamedObjectIds());
		answer.putNamedObjectId("einzelkostenAusweisung", ((VerkEinzelkostenPositionGenerated)this).getAusweisung().asNamedObjectId());
		answer.putString("einzelkostenText", ((VerkEinzelkostenPositionGenerated)this).getText());
		return answer;
	}
	// ************************
	public String tableName(String tableName) {
		// For "EinzelKosten" this answers the rule and the text joined by "|", so rule R and text
		// T give "R|T". Any other name is logged and falls back to infoString.
		if (tableName.equals("EinzelKosten")) {
			return "" + ((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift() + "|" + ((VerkEinzelkostenPositionGenerated)this).getText();
		} else {
			MsSystem.printError("VerkPreisMenge - tableName: " + tableName);
			return super.infoString();
		}
	}
	
	// ************************
	
	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable data) {
		// The dialog name is matched case-insensitively here. Any other dialog stores nothing and
		// gets the default answer.
		if (dialog.equalsIgnoreCase("PreisgestaltungEinzelkostenausweisungFrame")) {
			return storeThePageDataForPreisgestaltungEinzelkostenausweisung(data);
		} else {
			return createAnswerForStoreThePageDataFor();
		}
	}

	// ************************
	
	public ParameterHashtable storeThePageDataForPreisgestaltungEinzelkostenausweisung(ParameterHashtable data) {
		// All four fields are overwritten from the form before updateDatabase persists them. The
		// answer uses the key "EinzelKosten", which tableName accepts.
		setRechenvorschrift((VerkEinzelkostenRechenvorschrift)data.getTheObjectFromNamedObjectId("rechenvorschrift"));
		setBetrag(			 data.getAmount("einzelkostenbetrag"));
		setAusweisung(	 (VerkEinzelkostenAusweisung)data.getTheObjectFromNamedObjectId("einzelkostenAusweisung"));
		setText(		 data.getString("einzelkostenText"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor("EinzelKosten");
	}	
	
		// ****************************
	
	public void appendAsXmlTo(XmlElement parent, String message) {
		// The three message checks are separate ifs, and a message matching none of them adds
		// nothing.
		if (message.equalsIgnoreCase("auftragTree")) {
			// The node is keyed by this object's id and holds the superclass content followed by
			// the four fields.
			XmlElement parent_parent = new XmlElement("Position", createObjectId().toString());
			parent.addXmlElement(parent_parent);
			super.appendAsXmlTo(parent_parent, message);
			parent_parent.addXmlElement("Rechenvorschrift",	((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift().toString());
			parent_parent.addXmlElement("Betrag", 					((VerkEinzelkostenPositionGenerated)this).getBetrag().toString());
			parent_parent.addXmlElement("Ausweisung", 			((VerkEinzelkostenPositionGenerated)this).getAusweisung().toString());
			parent_parent.addXmlElement("Text", 							((VerkEinzelkostenPositionGenerated)this).getText().toString());
		}
		if (message.equalsIgnoreCase("rechenvorschrift")) {
			// - - es wird keine Preisberechnung verlangt, wenn es die direkte Eingabe ist 
			if (((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getEinzelkostenRechenvorschriften().getDirekteingabe())) {
				return;
			}
			// - - das kommt an die Einzelkostenrechenvorschrift im xml
			XmlElement parent_parent = new XmlElement("einzelkosten");
			parent.addXmlElement(parent_parent);
			// Besides the calculation area and the quantity data, the element carries this
			// object's id as verkaufId, which getNewDataFor uses to find the item again in the
			// reply.
			parent_parent.addXmlElement("kalkBereich", 							((VerkEinzelkostenRechenvorschriftGenerated)((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift()).getKalkBereich().toString());
			parent_parent.addXmlElement("variante", 								((VerkPreisMengeGenerated)getPreisMenge()).getProdVar().toString());
			parent_parent.addXmlElement("auflage", 									((TwPreisMengeGenerated)getPreisMenge()).getMenge().mengeString());
			parent_parent.addXmlElement("queryStundensatz1", 				String.valueOf(((VerkPreisMengeGenerated)getPreisMenge()).getKParms().hasStundensatz1()));
			parent_parent.addXmlElement("queryMitAufschlag",  			 	String.valueOf(((VerkPreisMengeGenerated)getPreisMenge()).getKParms().hasMitAufschlag()));
			parent_parent.addXmlElement("queryTagespreis",  					String.valueOf(((VerkPreisMengeGenerated)getPreisMenge()).getKParms().hasTagesPreis()));
			parent_parent.addXmlElement("verkaufId", 									getObjectId().toString());
		}
		// Appends one request for each non-direct-entry item of the same price quantity, including
		// this one.
		if (message.equalsIgnoreCase("neu_berechnen")) {
			// alle Einzelkosten der Preismenge werden zur Neuberechnung angehaengt
			((VerkPreisMengeGenerated)getPreisMenge()).getEinzelKosten().appendAsXmlTo(parent, "rechenvorschrift");
		}
	}

	
	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable data) { 
		MsSystem.println("VerkEinzelkostenPosition getNewDataFor: " + dialog);
		if (dialog.equals("PreisgestaltungEinzelkostenausweisungFrame")) return getNewDataForPreisgestaltungEinzelkostenausweisung(data);
		MsSystem.printError("VerkEinzelkostenPosition getNewDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForPreisgestaltungEinzelkostenausweisung(ParameterHashtable data) {
		// The new rule is set and persisted before the request is built, so the outgoing message
		// reflects it.
		setRechenvorschrift(	(VerkEinzelkostenRechenvorschrift)data.getTheObjectFromNamedObjectId("rechenvorschrift"));
		updateDatabase();
		ParameterHashtable answer = new ParameterHashtable(new String[] { 
			"Amount", "einzelkostenbetrag",
			"String", "einzelkostenText"	
		});

		// Stays at the default amount when the reply has no element for this item, for example
		// when its rule is direct entry and no request was sent for it.
		MsAmount retBetrag = new MsAmount();		// default
		XmlElement message = Verkauf.getVerkauf().out_getEinzelkosten(this, data.getString("ChangedObject").get()).getXmlElement("theMessage");

		// neu berechnete Betraege auf alle betroffenen Einzelkosten verteilen
		XmlElement root = message.getChild(0);
		// Each child of the reply's first element names an item by verkaufId and carries its new
		// amount. The amount is set on that item, but only this item was persisted above.
		for (int i = 0; i < root.getChildren().size(); i++) {
			XmlElement thisElement = root.getChild(i);
			VerkEinzelkostenPositionGenerated einzelkosten = (VerkEinzelkostenPosition)((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(thisElement.getObjectId("verkaufId"));
			MsAmount amount = thisElement.getAmount("betrag");
			einzelkosten.setBetrag(amount);
			// Picks this item's own amount for the answer. Example: with replies for A, B (this)
			// and C, B's amount is answered.
			if (equals(einzelkosten)) {
				retBetrag = amount;
			}
		}
		answer.putAmount("einzelkostenbetrag", retBetrag);
		// The text answered is the rule's getText1, not the stored text of the item.
		answer.putString("einzelkostenText",   ((VerkEinzelkostenRechenvorschriftGenerated)((VerkEinzelkostenPositionGenerated)this).getRechenvorschrift()).getText1());
		return answer;
	}
	
	
	
	// **********************************
	
public VerkPreisMenge getPreisMenge() {
	// The result is cast to VerkPreisMenge, so a parent of another type throws ClassCastException.
	MsSystem.getDatabase().queryLoadObject(parent());			// muss unbedingt vorhanden sein
	return (VerkPreisMenge)parent();
}


// **********************************

	public VerkEinzelkostenPosition copy(MsObject root) {
		// The new item is created under root with the constructor's defaults, which are then
		// replaced: amount and text are copied, while display kind and rule stay shared.
		VerkEinzelkostenPosition act
			= new VerkEinzelkostenPosition(root);

		act.setBetrag(getBetrag().copy());
		act.setText(getText().copy());
		act.setAusweisung(getAusweisung());		// das direkte Mitglied soll sich auf dasselbe abstuetzen!
		act.setRechenvorschrift(getRechenvorschrift());		// das direkte Mitglied soll sich auf dasselbe abstuetzen!
		
		return act;	
	}
	

}
