/*
 * Holds the follow positions of an order item, each pointing to one linked position, and answers
 * questions by scanning them in order. Quantity sums count only delivery positions, optionally
 * limited to one delivery or to the entries before a given position. Credit-note totals and the
 * credit-note list cast every linked position to a credit-note position. Invoice positions are
 * collected by replacing non-invoice entries with their own follow positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkFolgePositionenGenerated;

public class VerkFolgePositionen extends VerkFolgePositionenGenerated {
public VerkFolgePositionen() {
	super();
}

public VerkFolgePositionen(Integer theIdent) {
	super(theIdent);
}

public VerkFolgePositionen(MsObject theParent) {
	super(theParent);
}

public boolean containsLieferpositionen() {
        for (int i=0; i<size(); i++) {
                if (get(i).getPosition().isLieferPosition())
			return true;
	}

	return false;
}

public boolean containsRechnungspositionen() {
        for (int i=0; i<size(); i++) {
                if (get(i).getPosition().isRechnungsPosition())
			return true;
	}

	return false;
}

/**
 * Every entry whose linked position equals thePosition is passed to removeFromDatabase, not only
 * the first.
 */
public void deleteItem(TwPosition thePosition) {
	for (int i=0; i<size(); i++) {
                if (get(i).getPosition().equals(thePosition))
			removeFromDatabase(get(i));
	}
}

public VerkGutschriften getGutschriften() {
	VerkGutschriften result = new VerkGutschriften();

	for (int i=0; i<size(); i++) {
		// Each entry must link a credit-note position, otherwise the cast throws a
		// ClassCastException; the same holds for getSumme and getBruttoSumme.
		result.add(((VerkGutschriftsPosition)get(i).getPosition()).getGutschrift());
	}

	return result;
}

public VerkLieferPositionen getLieferPositionen() {
	VerkLieferPositionen result = new VerkLieferPositionen();

	for (int i=0; i<size(); i++) {
                if (get(i).getPosition().isLieferPosition()) {
			result.add(get(i).getPosition());
		}
	}

	return result;
}

public MsMenge getMengenSumme() {
	// Non-delivery entries are skipped, so a collection without delivery positions yields a
	// freshly constructed MsMenge with nothing added.
	MsMenge result = new MsMenge();

	for (int i=0; i<size(); i++) {
                if (get(i).getPosition().isLieferPosition()) {
                        result.add(get(i).getMenge());
		}
	}

	return result;
}
// --------------------------------------------------------------------------
// Summiert die Liefermengen aller Positionen vor der übergebenen Position.
public MsMenge getMengenSumme(VerkLieferPosition thePosition) {
	// If thePosition is not found, the loop runs to the end and the result equals the total
	// delivery quantity; for entries delivery 5, invoice, delivery 3 with thePosition the second
	// delivery, the sum is 5.
	MsMenge result = new MsMenge();

	for (int i=0; i<size(); i++) {
                if (get(i).getPosition().equals(thePosition)) {
			return result;
		}
		else if (get(i).getPosition().isLieferPosition()) {
                        result.add(get(i).getMenge());
		}
	}

	return result;
}
// --------------------------------------------------------------------------
public MsMenge getMengenSumme(VerkLieferung theLieferung) {
	MsMenge result = new MsMenge();

	for (int i=0; i<size(); i++) {
                // The delivery check comes first, so the cast is only reached for delivery
                // positions.
                if (get(i).getPosition().isLieferPosition() && ((VerkLieferPosition)get(i).getPosition()).getLieferung().equals(theLieferung)) {
                        result.add(get(i).getMenge());
		}
	}

	return result;
}

public MsAmount getSumme() {
	MsAmount result = new MsAmount();

	for (int i=0; i<size(); i++) {
		result.add(((VerkGutschriftsPosition)get(i).getPosition()).getSumme());
	}

	return result;
}
// --------------------------------------------------------------------------
public String infoString() {
	return super.infoString();
}
// --------------------------------------------------------------------------
public static void main(String[] argv) {
	VerkFolgePositionen dummy = new VerkFolgePositionen();
	System.out.println("Dummy: " + dummy.toString());
}
// --------------------------------------------------------------------------
public VerkFolgePosition newItem(TwPosition theTwPos) {
	// The new entry shares this collection's parent, and its constructor registers it with the
	// database before it is added here.
	VerkFolgePosition ne = new VerkFolgePosition(parent());

	ne.setPosition(theTwPos);

	add(ne);

	return ne;
}
// --------------------------------------------------------------------------
void newMethod() {

}
// --------------------------------------------------------------------------
public MsAmount getBruttoSumme() {
	MsAmount result = new MsAmount();

	for (int i=0; i<size(); i++) {
		result.add(((VerkGutschriftsPosition)get(i).getPosition()).getPreisBrutto());
	}

	return result;
}
// --------------------------------------------------------------------------
public boolean isFakturiert(boolean theAuchAufträge) {
	// An empty collection is never invoiced; with theAuchAufträge set, any non-empty one counts as
	// invoiced.
	if (isEmpty())
		return false;

	if (theAuchAufträge)
		return true;
	else {
		for (int i=0; i<size(); i++) {
                        // Otherwise one delivery position without follow positions of its own is
                        // enough to return false.
                        if (get(i).getPosition().isLieferPosition() && get(i).getPosition().getFolgePositionen().isEmpty())
				return false;
		}

		return true;
	}
}
// --------------------------------------------------------------------------
public boolean hasItem(TwPosition theTwPos) {
	for (int i=0; i<size(); i++) {
		if (get(i).getPosition().equals(theTwPos))
			return true;
	}

	return false;
}
// --------------------------------------------------------------------------
public TwPositionen getPositionen() {
	TwPositionen result = new TwPositionen();

	for (int i=0; i<size(); i++) {
		result.add(get(i).getPosition());
	}

	return result;
}
// --------------------------------------------------------------------------
// Nicht-Rechnungspositionen werden durch ihre eigenen Folgepositionen ersetzt.
public VerkRechnungsPositionen getRechnungsPositionen() {
	VerkRechnungsPositionen result = new VerkRechnungsPositionen();

	for (int i=0; i<size(); i++) {
                if (get(i).getPosition().isRechnungsPosition()) {
			result.add(get(i).getPosition());
		}
		else {
                        // This expands only one level: the follow positions' linked positions are
                        // added whatever their type.
                        result.addAll(get(i).getPosition().getFolgePositionen().getPositionen());
		}
	}

	return result;
}
// --------------------------------------------------------------------------
}
