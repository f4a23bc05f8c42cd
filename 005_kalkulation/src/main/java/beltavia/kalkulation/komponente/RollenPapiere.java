/*
 * Holds a flat list of roll papers and serves purchasing XML, import lookup by format and the
 * widest roll width. The material category number and the XML label are fixed for this type.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RollenPapiereGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class RollenPapiere extends RollenPapiereGenerated {
public RollenPapiere() {
   super();
}

public RollenPapiere(Integer anId) {
   super(anId);
}

public RollenPapiere(MsObject aParent) {
   super(aParent);
}

public void appendAsXmlForEinkaufTo(XmlElement aRootElement) {
	for (int i = 0; i < size(); i++) {
		// Loading depends on this collection being stored; each paper is then loaded before it
		// writes its XML.
		if (isInDatabase() ) {
			( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().queryLoadObject((MsObject) getElement(i));
		}
		get(i).appendAsXmlForEinkaufTo( aRootElement );
	}
}

 public String infoString() {
    return super.infoString();
 }

  public static void main(String[] args) {
    MsObject dummy = new RollenPapiere();
    System.out.println("Dummy: " + dummy.toString());
  }

 public String xmlInfoString() {
  return "Rollenpapiere";
}

public int getMaterialKategorieNummer() {
	return 3;
}

/**
*	Ohne passendes Format wird das erste Papier geliefert.
*	@return 	RollenPapier
*	@param	aFormat MsFormat
*/
	public RollenPapier searchFormatForImport(MsFormat aFormat) {
		// Starts at index 1 because the first paper is the fallback anyway: if no later paper
		// matches, first() is returned whether it matches or not.
		for (int i = 1; i < size() ; i++) {
			if (get(i).getFormat().equals(aFormat))	{
				return get(i);
			}
		}
		return first();
	}


public MsFixedDecimal getMaxRollenbreite() {
	// Starts from a fresh MsFixedDecimal, which is returned unchanged when the list is empty.
	// isGreater is strict, so on equal widths the earlier paper's value is kept.
	MsFixedDecimal maxBreite = new MsFixedDecimal();
	for (int i = 0; i < size(); i++) {
		if (get(i).getRollenbreite().isGreater(maxBreite)) {
			maxBreite = get(i).getRollenbreite();
		}
	}
	return maxBreite;
}

}
