/*
 * Groups the Ausfall records of one position and labels that group in the XML report. The
 * no-argument constructor installs an AusfallUndWartezeitenProKostenstelleItem as summe.
 * createXmlElement opens an "Ausfallzeit" element named after the position's Bezeichnung.
 * initForAusfallPositionOKD points item and summe at a new position and starts their totals again
 * from zero.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AusfallUndWartezeiten extends
		StatistikSummenItem {

	public AusfallUndWartezeiten() {
		super();
		summe = new AusfallUndWartezeitenProKostenstelleItem();
	}

	public AusfallUndWartezeiten(boolean createSerialNumber) {
		super(createSerialNumber);
	}
	
	public AusfallUndWartezeiten(AbstractStatistikItem anAbstractStatistikItem) {
		   super(anAbstractStatistikItem);
	   }

	public AusfallUndWartezeiten(int anInt) {
		super(anInt);
	}

	public AusfallUndWartezeiten(Integer anInteger) {
		super(anInteger);
	}

	public AusfallUndWartezeiten(MsObject parent) {
		super(parent);
	}

	public AusfallUndWartezeiten(MsObject parent, AbstractStatistikItem anAbstractStatistikItem) {
		super(parent,anAbstractStatistikItem);
	}

	public XmlElement createXmlElement(XmlElement parent2) {
		// summe.getPosition() must be a Tue4tigkeitGenerated at runtime, or this cast throws
		// ClassCastException.
		XmlElement xa = new XmlElement("Ausfallzeit",
				((Tue4tigkeitGenerated) summe.getPosition()).getBezeichnung().toString());
		parent2.addXmlElement(xa);
		return xa;
	}

	@Override
	public String typAsString() {
		return "AusfallUndWartezeiten";
	}

	public void initForAusfallPositionOKD(MsObject zeit, Kostenstelle kst, MsDateRange zeitraum) {
		// Needs summe to be an AusfallUndWartezeitenProKostenstelleItem; the no-argument
		// constructor sets one. Summe is first bound to the new position, cost centre and period,
		// and only then cleared, so the next group does not carry over earlier totals.
		item = (Tue4tigkeit) zeit;
		  ((AusfallUndWartezeitenProKostenstelleItem) summe).initForAusfallPosition((Tue4tigkeit) zeit, kst, zeitraum);
		  summe.clear();
	  }


}
