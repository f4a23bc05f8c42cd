/*
 * AbstractApls is the list of work places (Apl) of one machine category, and it answers which
 * entry fits a requested Leistung and format. Index 0 holds the default Apl: the lookups either
 * skip it or return it as the fallback when nothing else matches. Every element is read through
 * getApl, which asks the Kalkulation database to load it first. A candidate must be active and
 * accept the format. The priority searches prefer the lowest priority below 10, while the other
 * searches return the first match in list order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractAplsGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractApls extends AbstractAplsGenerated {
	
	public AbstractApls() {
		super();
	}

	
	public AbstractApls(MsObject parent) {
		super(parent);
	}

	
	public AbstractApls(Integer obid) {
		super(obid);
	}	
		
  public void appendLeistungenAsXmlTo(XmlElement parent ) {
  	getKategorie().appendLeistungenAsXmlTo(parent, true); 
  }
	
  
  public boolean containsAplFor(LeistungDescription leistung, MsFormat format) {
		// Starts at 1, so the default Apl at index 0 never counts as a match.
		for (int i = 1; i < super.size(); i++) {
			if ((getApl(i).isAktiv()) &&
			    (getApl(i).hasLeistung(leistung)))
			{ 
				return true;	
			}
		}
		return false;
  }
	
	
	public AbstractApl getApl(int i) {
	  trace("getApl");
	  AbstractApl apl = (AbstractApl) elements.get(i);
	  // Asks the database to load the element before handing it out; every search below calls this
	  // for each element it inspects.
	  Kalkulation.getKalkulation().getDatabase().queryLoadObject(apl);
	  return apl;
	}

	
	public AbstractApl getAplFor(LeistungDescription leistung, MsFormat inputFormat) {
		// An empty list gives null; otherwise the default at index 0 is the fallback.
		if (this.isEmpty()) { return null; }

		// Default-Apl = erste Apl ist drin
		AbstractApl apl = getApl(0);
		// Only an Apl with priority below 10 can replace the current choice, and on equal priority
		// the earlier one stays. Example: matches with priorities 5 and 3 yield the one with 3,
		// while a single match with 12 leaves the default.
		int priorität = 10; // Minimun

		// Suche Apl mit der niedrigsten Priorität
		for (int i = 0; i < super.size(); i++) {				
			if (getApl(i).isAktiv() && getApl(i).hasLeistung(leistung) && getApl(i).isFormatOk(inputFormat))
			{
				int aplPriorität = getApl(i).getPriorität().get();
				if (aplPriorität < priorität) {
					priorität = aplPriorität;
					apl = getApl(i);
				}
			}
		}

		return apl;
	}
	

	
	public AbstractApl getDefaultApl() {
		return getApl(0);
	}

	
	public Maschinenkategorie getKategorie() {
		// The parent is loaded before the cast, so it must be a Maschinenkategorie or a
		// ClassCastException follows.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	  return (Maschinenkategorie) parent();
	}

	
	public LeistungDescriptions getLeistungDescriptions() {
		return getKategorie().getLeistungDescriptions();
	}
	
	
	public String infoString() {
		return super.infoString();
	}


	public AbstractApl searchAplFor(MsFormat inputFormat) {
		// Default-Apl = erste Apl ist drin
		AbstractApl apl = getApl(0);
		// Only an Apl after index 0 that is active, fits the format and has priority below 10
		// replaces the default; unlike getAplFor, the Leistung is not checked.
		int priorität = 10; // Minimun

		// Suche Apl mit der niedrigsten Priorität (aber nicht 0)
		for (int i = 1; i < super.size(); i++) {				
			if ((getApl(i).isAktiv()) &&
					(getApl(i).isFormatOk(inputFormat)))
			{
				int aplPriorität = getApl(i).getPriorität().get();
				if (aplPriorität < priorität) {
					priorität = aplPriorität;
					apl = getApl(i);
				}
			}
		}
		// Reaching this means no other Apl qualified; the default is still returned after the
		// error is printed.
		if ( apl.equals(getApl(0)) ) {
			MsSystem.printError("AbstractApls getAplFor(Format) - no apl found: " + inputFormat);			
		}

		return apl;
	}
	

	public AbstractApl searchAplFor(LeistungDescription leistung, MsFormat inputFormat) {
		return getAplFor(leistung, inputFormat);
	}

	public boolean hasAplFor(LeistungDescription leistung, MsFormat inputFormat) {
		// Only active state, leistung and format decide, and the default at index 0 is
		// skipped. A Druckmaschine counts without the Leistung: the print step (getDruckId) that
		// the press lists ask for is not on a BogenMaschine's page (getLeistungen1).
		for (int i = 1; i < super.size(); i++) {
			if ( (getApl(i).isAktiv()) &&
					 (getApl(i).hasLeistung(leistung) || getApl(i) instanceof AbstractDruckmaschine) &&
					 (getApl(i).isFormatOk(inputFormat)))  
				{
					return true;
				}
		}
		return false;	
	}	
	

	public void correctData() {
		for (int i = 0; i < super.size(); i++) {
			getApl(i).correctData();
		}
	}

	
	public boolean existsAplFor(MsFormat format1, MsFormat format2) {
		return false;
	}


	public String getAplDialog() {
  	return "MontageApl";
  }


	public String getElementTyp() {
		if (size() > 0) {
			return getApl(0).getShortClassname();			
		}
		else {
			return super.getElementTyp();
		}
	}


	public AbstractApl getAplWithMaxFormat() {
		// Default-Apl = erste Apl ist drin
		AbstractApl apl = getApl(0);

		// Suche Apl mit max. Format 
		for (int i = 1; i < super.size(); i++) {				
			if (getApl(i).isAktiv()) { 
				// With greaterOrEqual, a later Apl with the same max format replaces the earlier
				// one, and the default at index 0 is the starting value even if it is inactive.
				if (getApl(i).getMaxFormat().greaterOrEqualWithoutOrientation(apl.getMaxFormat())) {
					apl = getApl(i);
				}
			}
		}

		return apl;
	}

	
	public MsFormat getMaxFormat() {
		// Starts from index 1; a list holding only the default uses the default's format.
		AbstractApl apl = (super.size() > 1) ? getApl(1) : getApl(0);

		// Suche Apl mit max. Format 
		for (int i = 1; i < super.size(); i++) {				
			if (getApl(i).isAktiv()) { 
				if (getApl(i).getMaxFormat().greaterOrEqualWithoutOrientation(apl.getMaxFormat())) {
					apl = getApl(i);
				}
			}
		}

		return apl.getMaxFormat();
	}	

	
	public boolean hasAplFor(MsFormat inputFormat) {	 
		return false;
	}

	
	/**
	 * Copies every Apl after index 0 into a new Apls; the order of the remaining entries is kept.
	 */
	public Apls removeDefault() {
  	Apls retValue = new Apls();

  	for (int i = 1; i < this.size(); i++) {
  		retValue.add(getApl(i));
  	}
  	return retValue;
  }


	public Apls getAktiveApls() {
		Apls result = new Apls();

		for (int i = 0; i < size(); i++)  {
			// The loop includes index 0, so an active default appears in the result.
			if (getApl(i).getStatus().isAktiv()) {
				result.add(getApl(i));
			}
		}
	  return result;
	}


  public void appendAsXmlToSpalten(XmlElement spalten) {
		appendAsXmlToSpalte(spalten, "Kategorie", 14, "left");
	  appendAsXmlToSpalte(spalten, "Name", 16, "left");
	  appendAsXmlToSpalte(spalten, "Kurzname", 12, "left");
	  appendAsXmlToSpalte(spalten, "Status", 10, "left");
	  appendAsXmlToSpalte(spalten, "Min.Format", 10, "left");
	  appendAsXmlToSpalte(spalten, "Max.Format", 10, "left");
  }


	public boolean containsOnlyDefault() {
		// True only when the list holds exactly one element and that element is flagged as the
		// default Apl.
		if (size() == 1) {
		  if (getApl(0).isDefaultApl()) {
		    return true;
		  }
		}
		return false;
	}


	public AbstractApls getAplsFor(LeistungDescription leistung, MsFormat inputFormat, boolean queryEigen) {
		Apls result = new Apls();
		result.parent(parent());

		for (int i = 0; i < super.size(); i++) {				
			// The flag is compared inverted: queryEigen false selects Apls whose getQueryEigen is
			// true, and the reverse.
			if ( (getApl(i).isAktiv()) && 
					(getApl(i).getQueryEigen().get() == !queryEigen) &&
				  (getApl(i).hasLeistung(leistung)) && 
				  (getApl(i).isFormatOk(inputFormat)))
			{
				result.add(getApl(i));
			}
		}
		
		// The result is never empty: with no match the default Apl is added, which needs at least
		// one element in the list.
		if (result.isEmpty()) {
			result.add(getApl(0));			
		}
	
		return result;
	}	

	
	public boolean hasAplFor(LeistungDescription leistung, MsFormat inputFormat, MsFormat maxFormat) {	 
		// An input larger than maxFormat, orientation ignored, fails before any Apl is checked.
		if (maxFormat.greaterOrEqualWithoutOrientation(inputFormat)) {
			return hasAplFor(leistung, inputFormat);
		}
		return false;
	}

	
	public boolean hasAplFor(LeistungDescription leistung, MsFormat inputFormat,
		  AbstractDruckmaschine druckmaschine)
	{	 
		if (searchAplFor(leistung, inputFormat, druckmaschine) != null) {
			return true;
		}
		return false;
	}

	
	public boolean hasAplFor(LeistungDescription leistung, MsFormat inputFormat,
			boolean queryEigen)
	{	 
		if (searchAplFor(leistung, inputFormat, queryEigen) != null) {
			return true;
		}
		return false;
	}

	
	public AbstractApl searchAplFor(LeistungDescription leistung, MsFormat format,
			 AbstractDruckmaschine druckmaschine)
	{
		// Default-Apl ist erste Apl in der Liste	
		for (int i = 0; i<size(); i++) {
			// With no press given, only general Apls without a press qualify; otherwise the Apl's
			// press must equal the given one. The first match in list order wins, index 0
			// included, and null means nothing fits.
			if (druckmaschine == null) { // allgemeine Apls s.a. Montage
				if ((getApl(i).getDruckmaschine() == null) &&
						(getApl(i).isAktiv() &&
						 (getApl(i).isFormatOk(format)) && 
						 (getApl(i).hasLeistung(leistung))))
				{
					return getApl(i);
				}	
			}
			else { // spezifische Druckmaschinen
				if( (getApl(i).getDruckmaschine() != null) &&
						(getApl(i).isAktiv() &&
						 (getApl(i).isFormatOk(format)) && 
						 (getApl(i).hasLeistung(leistung)) && 
						 getApl(i).getDruckmaschine().equals(druckmaschine)))
				{
					return getApl(i);
				}
			}
		}
		return null;
	}


	public AbstractApl searchAplFor(LeistungDescription leistung, MsFormat inputFormat, boolean queryEigen) {
		for (int i = 0; i < super.size(); i++) {				
			// Here the flag is compared directly, unlike in getAplsFor; the first active Apl that
			// matches format and Leistung is returned, else null.
			if ((getApl(i).getQueryEigen().get() == queryEigen) &&
					(getApl(i).isAktiv()) &&
				  (getApl(i).isFormatOk(inputFormat)) && 
				  (getApl(i).hasLeistung(leistung)))
			{
				return getApl(i);
			}
		}
		return null;
	}	
	
	
}
