/*
 * Pairs a statistics accumulator (summe) with the row object (item) it totals, and serves as the
 * base of the cost-centre, material, employee and position summary rows. Callers bind a summary
 * with an initFor* method, feed data through addDaten and use isSame to find the matching summary.
 * At the end they write the block header with createXmlElement and the totals with appendAsXmlTo.
 * Each typed initFor* method casts summe to the subtype it needs, so summe must already be of that
 * type.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsAbstractObject;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class StatistikSummenItem extends MsObject {

	/**
	 * Accumulator that receives all added data. Only the no-argument and summe-taking constructors
	 * assign it, so instances built from an oid, an MsObject or the boolean flag need setSumme
	 * before addDaten or clear.
	 */
	protected AbstractStatistikItem summe;
	/**
	 * Row object this summary belongs to; null means unbound, which makes isSame return false and
	 * appendAsXmlTo write nothing.
	 */
	protected MsObject item;

	public StatistikSummenItem() {
		this.summe = new SollIstItemProKostenstelle();
	}

	public StatistikSummenItem(int msOid) {
		super(msOid);
	}
	
	public StatistikSummenItem(Integer msOid) {
		super(msOid);
	}

	public StatistikSummenItem(AbstractStatistikItem summe) {
		this.summe = summe;
	}

	public StatistikSummenItem(MsObject item, AbstractStatistikItem summe) {
		this.item = item;
		this.summe = summe;
	}

	public StatistikSummenItem(MsObject item) {
		super(item);
	}

	public StatistikSummenItem(boolean keineHolInstanz) {
		super(keineHolInstanz);
	}

	public void addDaten(AbstractStatistikItem newItem) {
		summe.addSummenDaten(newItem);
	}


	public void appendAsXmlTo(XmlElement txListen) {
		if (item == null) {
			return;
		}
		// The tag name is "Summe" plus the subclass type, e.g. "SummeKostenstelle" here or
		// "SummeMaterial" in the material subclass.
		summe.appendAsXmlTo(txListen, new StringBuffer("Summe").append(typAsString()).toString());
	}

	public void clear() {
		summe.clear();
	}

	public XmlElement createXmlElement(XmlElement root) {
		XmlElement kostenstelle = new XmlElement("Kostenstelle");
		root.addXmlElement(kostenstelle);
		kostenstelle.addXmlElement(new XmlElement("BlockTitel", 
				summe.getKostenstelle().infoString()));
		return kostenstelle;
	}

	/**
	 * Unlike createXmlElement, the cost-centre text becomes the element's own content rather than
	 * a BlockTitel child, and it is taken from the material's Kostenstelle.
	 */
	public XmlElement createXmlElementForMaterial(XmlElement root) {
		XmlElement material = new XmlElement("Kostenstelle",
			summe.getMaterial()
				.getKostenstelle().infoString());
		root.addXmlElement(material);
		return material;
	}

	/**
	 * Binds item and forwards to summe without clearing it, whereas every typed initFor* method
	 * below clears summe afterwards.
	 */
	public void initFor(MsObject item) {
		this.item = item;
		summe.initFor(item);
	}

	public void initForAusfallPosition(Tue4tigkeit position,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		// Each typed init keeps the same order: set item, let the cast accumulator take over its
		// context, then clear summe. A summe of the wrong subtype fails with ClassCastException
		// before clear runs, but item has already been changed.
		item = position;
		((AusfallUndWartezeitenProKostenstelleItem) summe).initForAusfallPosition(position,
				kostenstelle, zeitraum);
		summe.clear();
	}

	public void initForLeistung(Kostenstelle kostenstelle) {
		// For the Leistung variants the row key is the Kostenstelle itself, so isSame matches by
		// cost centre.
		this.item = kostenstelle;
		((LeistungsstatistikProKostenstelleItem) summe).initFor(kostenstelle);
		summe.clear();
	}

	public void initForLeistung(Kostenstelle kostenstelle, MsDateRange zeitraum) {
		this.item = kostenstelle;
		((LeistungsstatistikProKostenstelleItem) summe).initForLeistung(kostenstelle, zeitraum);
		summe.clear();
	}

	public void initForMaterial(Nachkalkulationmaterial material,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		item = material;
		((SollIstItemEinzelkosten) summe).initForMaterial(material, kostenstelle, zeitraum);
		summe.clear();
	}

	public void initForMaterial(Nachkalkulationmaterial material,
			MsDateRange zeitraum) {
		item = material;
		((SollIstItemEinzelkosten) summe).initForMaterial(material, zeitraum);
		summe.clear();
	}

	public void initForMaterialAuftrag(Nachkalkulationmaterial material, Kostenstelle kostenstelle, Mitarbeiter mitarbeiter, MsDate auftragsDatum) {
		item = material;
		((AuftragssammelbogenItemForEinzelkosten) summe).initForMaterial(material,
				kostenstelle, mitarbeiter, auftragsDatum);
		summe.clear();
	}

	/**
	 * Equality is delegated to item's equals; an unbound summary never matches.
	 */
	public boolean isSame(MsObject zeile) {
		if (item == null) {
			return false;
		}
		return item.equals(zeile);
	}

	public String typAsString() {
		return "Kostenstelle";
	}

	public AbstractStatistikItem getSumme() {
		return summe;
	}
	
	public void initForAuftragEigenfertigungOLD(Kostenstelle kostenstelle, Mitarbeiter mitarbeiter, MsDate auftragsDatum) {
		this.item = kostenstelle;
		((AuftragssammelbogenItemForEigenfertigung) summe).initFor(kostenstelle, mitarbeiter, auftragsDatum);
		summe.clear();
	}
	
	public void initForAuftragEigenfertigung(MsObject zeile, Kostenstelle kostenstelle, Mitarbeiter mitarbeiter) {
		item = zeile;
		((AuftragssammelbogenItemForEigenfertigung) summe).initFor(kostenstelle, mitarbeiter);
		summe.clear();
	}
	
	public void initForMaterialAuftrag(MsObject zeile, Nachkalkulationmaterial material,
			Kostenstelle kostenstelle, Mitarbeiter mitarbeiter) {
		item = zeile;
		((AuftragssammelbogenItemForEinzelkosten) summe).initForMaterial(material, kostenstelle, mitarbeiter);
		summe.clear();
	}
	
	public void initForMaterialAuftrag(Nachkalkulationmaterial zeile, Kostenstelle kostenstelle, Mitarbeiter mitarbeiter) {
		item = zeile;
		((AuftragssammelbogenItemForEinzelkosten) summe).initForMaterial(zeile, kostenstelle, mitarbeiter);
		summe.clear();
	}
	
	public void initForAusfallPositionOLD(MsObject position,
			Kostenstelle kostenstelle, MsDateRange zeitraum) {
		item = (Tue4tigkeit) position;
		((AusfallUndWartezeitenProKostenstelleItem) summe).initForAusfallPosition((Tue4tigkeit) position,
				kostenstelle, zeitraum);
		summe.clear();
	}
	
	/**
	 * Overload chosen at compile time by the argument's static type; its body is the same as
	 * isSame(MsObject).
	 */
	public boolean isSame(MsAbstractObject tObject) {
		if (item == null) {
			return false;
		}
		return item.equals(tObject);
	}
	
	public void setSumme(AbstractStatistikItem summe) {
		this.summe = summe;
	}
}
