/*
 * Holds the PapierFormat nodes below one paper colour, passing each operation on to every element
 * and finding formats by size. searchFormat and searchSimilarFormat choose the format with the
 * smallest non-negative calcDifferenceTo result. searchSimilarFormat first filters by
 * greaterOrEqualWithoutOrientation, and searchFormatForImport looks for an exact or rotated match
 * and may create an empty format.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierFormateGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class PapierFormate
extends PapierFormateGenerated {
	
public PapierFormate () {
	super();
}
public PapierFormate (Integer pObjectId) {
	super (pObjectId);
}
public PapierFormate (MsObject pParent) {
	super (pParent);
}
public void addAllePapiere (MsAbstractCollection pPapiere) {
	for (int i = 0; i < size(); i++)
		get(i).addAllePapiere(pPapiere);
	}
/**
 * When the collection lives in the database, each element is loaded before it is written out.
 */
public void appendAsXmlForEinkaufTo (XmlElement pEl) {
	for (int i = 0; i < size(); i++) {
		if (isInDatabase())
			Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject)getElement(i));
		get(i).appendAsXmlForEinkaufTo(pEl);
		}
	}
public String infoString() {
	return super.infoString();
	}
public static void main (String[] s) {
	MsObject papierformate = new PapierFormate ();
	System.out.println("Dummy: " 
	 + papierformate.toString());	 	  	  	 		
	}
public int getBeginPosition() {return 0;}
/*	Gibt das Format mit der kleinsten nicht negativen Differenz
	zum gesuchten Format zurück.
*/
public PapierFormat searchFormat (MsFormat pFormat) {
	// The first element seeds the search even if its difference is negative. For differences [-5,
	// 10, 3], min starts at -5, takes 10 because min<0, then takes 3. All negative gives first().
	if (isEmpty()) return null;
	int min = first().calcDifferenceTo(pFormat);
	PapierFormat ergebnis = first();
	int diff = -1;
	for (int i = 1; i < size(); i++) {
			diff = get(i).calcDifferenceTo(pFormat);
			if ((!(diff < 0)) && 
				((diff < min) || (min < 0))) {
				ergebnis = get(i);
				min = diff;
				}
			}
	return ergebnis;
	}
public PapierFormat searchFormatForImport (MsFormat pFormat) {
	// Starts at index 0, so an exact or rotated match at any index is found here. The method
	// still returns first() when nothing else matches.
	for (int i = 0; i < size(); i++) {
		if	(get(i).getFormat().equals(pFormat) ||
		(get(i).getFormat().equals(pFormat.rotate()))
			) {
				return get(i);
		}
	}
	// The new format gets this collection's parent, so its constructor registers it with the
	// database before it is added.
	if (isEmpty()) {
		PapierFormat format = new PapierFormat(parent());
		add(format);
		}
	return first();	
	}
public void setBenutzt() {
	for (int i = 0; i < size(); i++)
		get(i).setBenutzt();
	}
public boolean queryOneChildUsed() {
	for (int i = 0; i < size(); i++)
		if (get(i).queryOneChildUsed()) return true;
	return false;
	}
/**
 * Starts from a default MsFormat, which is returned unchanged when the list is empty or no element
 * is greater.
 */
public MsFormat getMaxFormat() {
	MsFormat maxFormat = new MsFormat();
	for (int i = 0; i < size(); i++) {
		if (get(i).getFormat().greater(maxFormat))
			maxFormat = get(i).getFormat();
	}
	return maxFormat;
}
/**
 * The first format equal to the old paper's format decides. If no format is equal, the result is
 * null.
 */
public AbstractPapier getNewLieferformatFor (AbstractPapier pPapierAlt) {
	for (int i = 0; i < size(); i++) 
		if (get(i).getFormat().equals(pPapierAlt.getFormat())) 
			return get(i).getNewLieferformatFor(pPapierAlt);
	return null;
	}
/**
 * Only formats that are at least as large as the requested one, in either orientation, are
 * candidates. The result is null when none qualifies.
 */
public PapierFormat searchSimilarFormat (MsFormat pFormat) {
	if (isEmpty()) return null;
	int min = 999999999;
	PapierFormat ergebnis = null;
	int diff = -1;
	for (int i = 0; i < size(); i++) {
		if (get(i).getFormat().greaterOrEqualWithoutOrientation(pFormat)) {
				diff = get(i).calcDifferenceTo(pFormat);
				if (!(diff < 0)  &&
					diff < min) {
					ergebnis = get(i);
					min = diff;
					}
				}
		}
	return ergebnis;
	}
}
