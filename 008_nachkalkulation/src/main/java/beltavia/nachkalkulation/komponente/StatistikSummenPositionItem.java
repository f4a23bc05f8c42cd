/*
 * A position summary row. By default it accumulates into a SollIstItemProKostenstelleUndPosition
 * and titles its XML element with the position's Bezeichnung. Every init method binds a
 * Tue4tigkeit as item. The Auftrag variants need summe to be an
 * AuftragssammelbogenItemForEigenfertigung, so such summaries must be built with that accumulator.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenPositionItem extends StatistikSummenItem {

	
	public StatistikSummenPositionItem() {
		super.summe = new SollIstItemProKostenstelleUndPosition();
	}
	
	public StatistikSummenPositionItem(int msOid) {
		super(msOid);
	}

	public StatistikSummenPositionItem(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenPositionItem(MsObject zeile,
			AbstractStatistikItem summe) {
		super(zeile, summe);
		// The row key is taken from the accumulator's position, replacing the zeile that the base
		// constructor just stored.
		super.item = summe.getPosition();
	}
	
	public StatistikSummenPositionItem(AbstractStatistikItem summe) {
		super.summe = summe;
	}

	public StatistikSummenPositionItem(MsObject zeile) {
		super(zeile);
	}

	public StatistikSummenPositionItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	
	public XmlElement createXmlElement(XmlElement root) {
		XmlElement position = new XmlElement("Position",
				((Tue4tigkeitGenerated) super.summe.getPosition()).getBezeichnung().toString());
		root.addXmlElement(position);
		return position;
	}

	
	public void initForPosition(MsObject position,
			Kostenstelle kostenstelle) {
		// Both the item assignment and the call cast to Tue4tigkeit, so any other position type
		// fails here before summe is touched.
		item = (Tue4tigkeit) position;
		((SollIstItemProKostenstelleUndPosition) summe).initForPosition(
				(Tue4tigkeit) position,
				kostenstelle);
		summe.clear();
	}

	
	public void initForPosition(MsObject position,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		item = (Tue4tigkeit) position;
		((SollIstItemProKostenstelleUndPosition) summe).initForPosition(
				(Tue4tigkeit) position,
				kostenstelle,
				zeitraum
				);
		summe.clear();
	}
	
	

	
	public void initForPositionAuftrag(MsObject object,
			Kostenstelle kostenstelle) {
		item = (Tue4tigkeit) object;
		((AuftragssammelbogenItemForEigenfertigung) summe).initForPosition(
				(Tue4tigkeit) object,
				kostenstelle);
		summe.clear();
	}

	public void initForPositionAuftrag(MsObject object,
			Kostenstelle kostenstelle, Mitarbeiter mitarbeiter, MsDate auftragsDatum) {
		item = (Tue4tigkeit) object;
		((AuftragssammelbogenItemForEigenfertigung) summe).initForPosition(
						(Tue4tigkeit) object,
						kostenstelle,
						mitarbeiter,
						auftragsDatum
				);
		summe.clear();
	}

	public String typAsString() {
		return "Position";
	}

}
