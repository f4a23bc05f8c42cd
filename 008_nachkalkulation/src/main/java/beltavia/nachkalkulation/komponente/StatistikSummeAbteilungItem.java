/*
 * Abteilung-level sum of a grouped statistics report. initFor with a Kostenstelle makes that
 * Kostenstelle's Abteilung the group key, and isSame detects when a row belongs to another
 * Abteilung. createXmlElement opens the Abteilung element that the following Kostenstelle blocks
 * are nested in. Further init methods re-target sums of other statistic types by casting summe to
 * the type they expect.
 */
package beltavia.nachkalkulation.komponente;

public class StatistikSummeAbteilungItem extends beltavia.nachkalkulation.komponente.StatistikSummenItem {
	/**
	 * Without an explicit sum argument, a fresh SollIstItemProKostenstelle is used as the sum.
	 */
	public StatistikSummeAbteilungItem() {super.summe = new SollIstItemProKostenstelle();}
	public StatistikSummeAbteilungItem(boolean isId) {super(isId);}
	public StatistikSummeAbteilungItem(java.lang.Integer id) {super(id);}
	public StatistikSummeAbteilungItem(int id) {super(id);}
	public StatistikSummeAbteilungItem(beltavia.system.MsObject attributeHolder) {super(attributeHolder);}
	public StatistikSummeAbteilungItem(beltavia.system.MsObject attributeHolder, beltavia.nachkalkulation.komponente.AbstractStatistikItem sammelItem) {super(attributeHolder,sammelItem);}
	/**
	 * The given item becomes the sum directly, instead of being passed to the superclass
	 * constructor.
	 */
	public StatistikSummeAbteilungItem(beltavia.nachkalkulation.komponente.AbstractStatistikItem abstractStatistikItem) {super.summe = abstractStatistikItem;}
	//    ***************   public methods   **********************************
	public beltavia.system.xmlmessages.XmlElement createXmlElement(beltavia.system.xmlmessages.XmlElement parent) {
		// The title is the name of the Abteilung of the summe's Kostenstelle, so initFor must have
		// run before this.
		beltavia.system.xmlmessages.XmlElement abteilungParent= new beltavia.system.xmlmessages.XmlElement("Abteilung");
		parent.addXmlElement(abteilungParent);
		abteilungParent.addXmlElement(new beltavia.system.xmlmessages.XmlElement("BlockTitel",super.summe.getKostenstelle().getAbteilung().getName().get()));
		
		return abteilungParent;
	}
	/**
	 * Material variant: the Abteilung info string becomes the element's text instead of a separate
	 * BlockTitel child.
	 */
	public beltavia.system.xmlmessages.XmlElement createXmlElementForMaterial(beltavia.system.xmlmessages.XmlElement parent) {
		beltavia.system.xmlmessages.XmlElement abteilungParent= new beltavia.system.xmlmessages.XmlElement("Abteilung",super.summe.getMaterial().getKostenstelle().getAbteilung().infoString());
		parent.addXmlElement(abteilungParent);
		return abteilungParent;
	}
	/**
	 * context must be a Kostenstelle, or the cast throws. The key is its Abteilung, while the sum
	 * is initialised with the Kostenstelle itself and then cleared.
	 */
	public void initFor(beltavia.system.MsObject context) {
		
		super.item = ((beltavia.nachkalkulation.komponente.Kostenstelle)context).getAbteilung();
		super.summe.initFor(context);
		super.summe.clear();
	}
	
	/**
	 * Here and in both initForLeistung methods the key is the Kostenstelle itself, not its
	 * Abteilung, so isSame then compares Kostenstellen. Each method casts summe to the sum type it
	 * expects.
	 */
	public void initForAuftragEigenfertigung(beltavia.nachkalkulation.komponente.Kostenstelle item) {
		this.item = item;
		((beltavia.nachkalkulation.komponente.AuftragssammelbogenItemForEigenfertigung)super.summe).initFor(item);
		super.summe.clear();
	}
	public void initForLeistung(beltavia.nachkalkulation.komponente.Kostenstelle item) {
		this.item = item;
		((LeistungsstatistikProKostenstelleItem)super.summe).initFor(item);
		super.summe.clear();
		
	}
	public void initForLeistung(beltavia.nachkalkulation.komponente.Kostenstelle item, beltavia.system.MsDateRange zeitraum) {
		this.item = item;
		((LeistungsstatistikProKostenstelleItem)super.summe).initForLeistung(item, zeitraum);
		super.summe.clear();
		
	}

	public java.lang.String typAsString() {
		return "Abteilung";
	}
	/**
	 * The key becomes context, which must be a Tue4tigkeit; the sum is set up for that Tätigkeit,
	 * anwesenheitskostenstelle and zeitraum, then cleared.
	 */
	public void initForAusfallPositionOLD(beltavia.system.MsObject context, beltavia.nachkalkulation.komponente.Kostenstelle anwesenheitskostenstelle,
			beltavia.system.MsDateRange zeitraum) {
				super.item = (beltavia.nachkalkulation.komponente.Tue4tigkeit)context;
				((AusfallUndWartezeitenProKostenstelleItem)super.summe).initForAusfallPosition((beltavia.nachkalkulation.komponente.Tue4tigkeit)context, anwesenheitskostenstelle,zeitraum);
				super.summe.clear();
			}
	/**
	 * Returns false while no key is set, so the first row always counts as a new Abteilung;
	 * otherwise it compares the key with equals.
	 */
	public boolean isSame(beltavia.system.MsObject subItem) {
		if( super.item == null) {
			return false;
		}else {
			return super.item.equals(subItem);
		}
	}
	
	
	}
