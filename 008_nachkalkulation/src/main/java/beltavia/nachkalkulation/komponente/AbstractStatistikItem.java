/*
 * Abstract base for statistics rows. Each row holds a cost centre, period, order, position,
 * material, employee, area, date, calculation id and price, all kept in plain fields set and read
 * through accessors. At this level the add methods do nothing, every isItemFor variant and
 * isVorjahresItemFür answer false, and some text helpers return placeholders. Concrete items must
 * therefore implement initFor and any matching or summing they need. Several helpers dereference
 * fields directly, so the matching setter has to run before them.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.MitarbeiterGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractStatistikItem extends MsObject
{
	protected Kostenstelle kostenstelle;
	protected MsDateRange zeitraum;

	/**
	 * Written by setAlterZeitraum; getAlterZeitraum computes its value from the period and does
	 * not read this field.
	 */
	protected MsDateRange alterZeitraum;

	protected AbstractNachkalkulation auftrag;
	protected Tue4tigkeit position;
	protected Nachkalkulationmaterial material;
	protected Mitarbeiter mitarbeiter;
	protected Bereich bereich;
	protected MsDate datum;
	protected ObjectId kalkulationsId;

	protected MsAmount preis;

public AbstractStatistikItem()
	{
		super();
	}


public AbstractStatistikItem(int anInt)
	{
		super(anInt);
	}


public AbstractStatistikItem(Integer myInteger)
	{
		super(myInteger);
	}


public AbstractStatistikItem(MsObject object)
	{
		super(object);
	}

public AbstractStatistikItem(boolean init) { super(init); }

public void addDaten(AbstractItem item)
	{
	}


public void addSummenDaten(AbstractStatistikItem item)
{
}


public void addSummenDaten(StatistikSummeGesamtItem item)
	{
	}

/**
 * Uses "Ergebnis" as the element name and delegates to the two-argument form, which appends
 * nothing at this level.
 */
public void appendAsXmlTo(XmlElement element)
	{
		appendAsXmlTo(element, "Ergebnis");
	}


public void appendAsXmlTo(XmlElement parent, String nodeName)
{
}


public void clear()
	{
	}


public String datumAsString()
	{
		// Placeholder text returned at this level.
		return "*******";
	}

public Abteilung getAbteilung()
	{
		// Requires kostenstelle to be set; a null cost centre throws NullPointerException here.
		return kostenstelle.getAbteilung();
	}


	// Monat, der 365 Tage vor dem Beginn des Zeitraums liegt
public MsDateRange getAlterZeitraum()
	{
		// Goes through getZeitraum rather than the field, so an override of getZeitraum changes
		// the result; a null period throws.
		return getZeitraum().getFrom().sub(365).getMonthAsDateRange();
	}


public AbstractNachkalkulation getAuftrag()
	{
		return auftrag;
	}


public Bereich getBereich()
	{
		return bereich;
	}


public MsDate getDatum()
	{
		return datum;
	}


public ObjectId getKalkulationsId()
	{
		return kalkulationsId;
	}


public Kostenstelle getKostenstelle()
	{
		return kostenstelle;
	}


public Nachkalkulationmaterial getMaterial()
	{
		return material;
	}


public Mitarbeiter getMitarbeiter()
	{
		return mitarbeiter;
	}


public String getPersNummerAsString()
	{
		// An undetermined employee gives an empty string instead of a personnel number;
		// mitarbeiter itself must be set, or this throws.
		if (mitarbeiter.isMitarbeiterUnbestimmt())
			return "";

		return mitarbeiter.getPersNummer().toString();
	}


public Tue4tigkeit getPosition()
	{
		return position;
	}


public MsAmount getPreis()
	{
		return preis;
	}


public AbstractSollIstVergleich getStatistikParent()
	{
		// Casts the tree parent; a parent of any other type throws ClassCastException.
		return (AbstractSollIstVergleich) this.parent();
	}


public MsDateRange getZeitraum()
	{
		return zeitraum;
	}


public String infoStringOLD()
	{
		// Joins cost centre text and period text with no separator between them; both must be set.
		return new StringBuffer(this.getKostenstelle().toString()).append(this.getZeitraum().toString()).toString();
	}


/**
 * Each concrete item implements this to fill its fields from the given object.
 */
public abstract void initFor(MsObject theObjectToLoad);


public boolean isItemFor(AbstractItem item)
	{
		return false;
	}

public boolean isItemFor(AuftragsNachkalkulation item)
{
	return false;	
}

public boolean isItemFor(AuftragsNachkalkulation nachkalkulation, AbstractItem item)
	{
		return false;
	}


public boolean isItemFor(MsDate date, AbstractItem mitarbeiter)
	{
		return false;
	}


public boolean isVorjahresItemFür(LeistungsstatistikProKostenstelleItem rightObject)
	{
		return false;
	}

public String mitarbeiterAsString() {
	// Placeholder text returned at this level.
	return "*******";
}

public String positionAsString()
	{
		// Without a position the result is empty; otherwise it is the text of the position's name.
		if (position == null)
			return "";
		return position.getBezeichnung().get();
	}


public void setAlterZeitraum(MsDateRange myMsDateRange)
	{
		alterZeitraum = myMsDateRange;
	}


public void setAuftrag(AbstractNachkalkulation auftrag)
	{
		this.auftrag = auftrag;
	}


public void setBereich(Bereich bereich)
	{
		this.bereich = bereich;
	}


public void setDatum(MsDate key)
	{
		datum = key;
	}


public void setKalkulationsId(ObjectId kalkulationsId)
	{
		this.kalkulationsId = kalkulationsId;
	}


public void setKostenstelle(Kostenstelle kostenstelle)
	{
		this.kostenstelle = kostenstelle;
	}


public void setMaterial(Nachkalkulationmaterial material)
	{
		this.material = material;
	}


public void setMitarbeiter(Mitarbeiter mitarbeiter)
	{
		this.mitarbeiter = mitarbeiter;
	}


public void setPosition(Tue4tigkeit position)
	{
		this.position = position;
	}


public void setPreis(MsAmount preis)
	{
		this.preis = preis;
	}


public void setZeitraum(MsDateRange zeitraum)
	{
		this.zeitraum = zeitraum;
	}


public String zeitraumAsString()
	{
		if (zeitraum == null)
			return "***";
		String string = zeitraum.getFrom().toString();
		// Keeps everything after the first dot of the start date's text, so text "a.b.c" gives
		// "b.c"; with no dot, indexOf gives -1 and the whole text is returned.
		return string.substring(string.indexOf(".") + 1, string.length());
	}

public String getMonatJahrAsString()
{
	// Requires datum to be set; the pattern gives the month and a two-digit year separated by a
	// slash.
	return datum.toStringWithDateFormat("MM/yy");
}
}
