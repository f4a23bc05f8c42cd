/*
 * Represents a sample order kept under the sales root. The parent constructor adds it to the
 * database, dates it with the current business date, assigns the first clerk in the list and draws
 * its number from the latest business year. Its positions sit in a dedicated collection that
 * initPositionen creates, and loadAll loads the number and then the positions. Deleting from the
 * sample-order selection dialog removes the positions, takes the order off the sales list, deletes
 * its record and returns fresh data for that dialog.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkMusterAuftragGenerated;

public class VerkMusterAuftrag extends VerkMusterAuftragGenerated {


public VerkMusterAuftrag() {
}

public VerkMusterAuftrag( Integer id) {
	super(id);
}

public   VerkMusterAuftrag( MsObject parent) {
	this();
	setParent( parent);
	// The object is added to the database before its fields are set and before its number is
	// drawn.
	MsSystem.getDatabase().addObject( this);
	setIsGelöscht(false);
	setDatum( Verkauf.getVerkauf().getTagesDatum());
	setSachbearbeiter( getAlleSachbearbeiter().first());
	initNummer();
}


public VerkNummer createVerkNummer() {
	// The number always comes from the last business year in the master data, so every new sample
	// order is numbered in the newest year.
	return Verkauf.getVerkauf().getStammdaten().getGeschäftsjahre().last().createNeueMusterAuftragsNummer();
}
public VerkKunde getKunde() {
	// A sample order has no external customer, so the company itself, in its customer form, is
	// returned.
	return Verkauf.getVerkauf().getFirmaAsKunde();
}


public VerkMusterAuftragsPositionen getPositionen() {
	return(VerkMusterAuftragsPositionen)_positionen;
}

public  MsObject getSqlParent() {
	return parent(); 
}
public Verkauf getVerkauf() {
	return(Verkauf) parent();
}
public String getVorgangName( ) { return "Musterauftrag"; }
public String infoString() {
	return super.infoString();
}
public void initAnschrift() {

}
public void initAnsprechPartner() {

}
public void initKontaktArt() {
}

public void initPositionen() {
	_positionen =new VerkMusterAuftragsPositionen(this);
}
public void loadAll() {
	getNummer().loadAll();
	getPositionen().loadAll();
}
public static void main (String[] args)
{
	MsObject obj;
	obj = new VerkMusterAuftrag();
	System.out.println("Dummy: " + obj.toString());
}
public ParameterHashtable deleteObject(XmlMessage message) {
	// Steps run in order: positions first, then removal from the sales list, then the order's own
	// record. The returned selection data lets the dialog redraw without this order. Any other
	// dialog gets the inherited deletion.
	if (message.getDialog().equals("MusterauftragBearbeitenAuswahlMusteraufträgeFrame")) {
		getPositionen().deleteItems();
		Verkauf.getVerkauf().getMusterAufträge().remove(this);
		deleteItem();
		return Verkauf.getVerkauf().getTheDataForMusterauftragBearbeitenAuswahlMusterauftraege();	
	}
	return super.deleteObject(message);
}
void  newMethod() {};

public void appendAsXmlToBody(XmlElement body, PreisEinheit preisEinheit, Wue4hrung currency,
		MsBoolean withCosts, MsBoolean withShowRemarks, VerkAbstractAuftragsPosition auftragsPos, MsBoolean showOnlyCurrentHeadVersion,
		VerkAngebotsPosition angebotsPos) {
	
}
}
