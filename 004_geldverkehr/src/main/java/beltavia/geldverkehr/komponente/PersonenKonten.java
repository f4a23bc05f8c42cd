package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.PersonenKontenGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.TwnAllDescription;
import beltavia.system.xmlmessages.XmlElement;

public class PersonenKonten extends PersonenKontenGenerated 
{
	public static final int UNBESTIMMT = 1;
	
public PersonenKonten() {super();}
	public PersonenKonten(Integer id) {		super(id);	}

	public PersonenKonten(MsObject object) {super(object);}
	
	public void appendAsXmlForImportTo(XmlElement xmlElement)
	{
		for (int i=0;i<size();i++) {get(i).appendAsXmlForImportTo(xmlElement);}
	}
	@Override
	public void appendAsXmlTo(XmlElement xmlElement)
	{
		for (int i=0;i<size();i++) {get(i).appendAsXmlForImportTo(xmlElement);}
	}
public MsAmount calcGesamtOffen()
{
	MsAmount offen=new MsAmount();
	for (int i=0;i<size();i++)
	{
		offen.add(((Geschue4ftsVorfue4lle)get(i).getOffenePosten()).getGesamtOffen());
	}
	return offen;
}
public void createAllXmls(MsDateRange dateRange)
{
	for (int i=0;i<size();i++)
	{
		get(i).createXmlForAusgabedialogKontoauszug(dateRange).createFileToWork(
			new StringBuffer()
			.append("Kontoauszug - ")
			.append(get(i).createObjectId().getBezeichnung())
			.append(get(i).getIdAsInt())
			.append(".xml")
			.toString());
	}
}
	public AbstractPersonenKonto createDebitorKonto(MsObject parentObject, ObjectId kontoartObjectId, MsString stammKonto, Bank bank, MsString debNr, MsString titel)
	{
		add(new DebitorKonto(parentObject,kontoartObjectId,stammKonto,bank,debNr,titel));
		AbstractPersonenKonto neuesKonto=last();
		return neuesKonto;
	}
	public AbstractPersonenKonto createKreditorKonto(MsObject parentObject,ObjectId kontoartObjectId,MsString stammKonto,Bank bank,MsString debNr,MsString titel,boolean provision)
	{
		add(new KreditorKonto(parentObject,kontoartObjectId,stammKonto,bank,debNr,titel,provision));
		AbstractPersonenKonto neuesKonto=last();
		return neuesKonto;
	}
	public XmlElement createXmlForOffenePosten(boolean debitoren)
	{
		String tag="alleKreditoren";
		if (debitoren) {tag="alleDebitoren";};
		XmlElement xml=new XmlElement(tag);
		
		MsAmount offen=new MsAmount();
		MsAmount guthaben=new MsAmount();
		for (int i=0;i<this.size();i++)
		{
			Geldverkehr.getGeldverkehr().sendMessageJobProgress(1);
			XmlElement xmlK=get(i).createXmlForOffenePosten(offen,guthaben);
			if (xmlK!=null)
			{
				xml.addXmlElement(xmlK);
			}
		}
		XmlElement summen=xml.appendXmlElement("summenGesamt");
		summen.addXmlElement(createXmlForOpMahnkosten(debitoren));
		
		if (!guthaben.isZero())
		{
			summen.addXmlElement(Geldverkehr.createXmlOpSumme("offen","offen",offen.toStringWithoutCurrency()));
			summen.addXmlElement(Geldverkehr.createXmlOpSumme("guthaben","Guthaben","-"+guthaben.toStringWithoutCurrency().trim()));
		}
		MsAmount gesamt=MsAmount.differenceOf(offen,guthaben);
		String gesamtText="Kreditoren";
		if (debitoren) {gesamtText="Debitoren";};
		summen.addXmlElement(Geldverkehr.createXmlOpSumme("gesamt",gesamtText,gesamt.toStringWithoutCurrency()));
		return xml;
	}
	public XmlElement createXmlForOpMahnkosten(boolean debitoren)
	{
		XmlElement xml=new XmlElement("mahnkosten");
		MahnForderung mahnForderung=new MahnForderung();
		if (!isEmpty()) {mahnForderung.setParent(first());}
		if (!((AbstractGeschue4ftsVorfallGenerated)mahnForderung).getBetrag().isZero())
		{
			xml.addXmlElement(((AbstractGeschue4ftsVorfall)mahnForderung).createXmlForOffenePosten());
		}
		return xml;
	}
	/**
	 * Liefert die Bestands-Acontozahlungen aller Konten
	 */
	public Geschue4ftsVorfue4lle getAlleAcontozahlungen()
	{
		Geschue4ftsVorfue4lle acontoZahlungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			acontoZahlungen.addAll(get(i).getBestandAcontoZahlungen());
		}
		return acontoZahlungen;
	}
	public Geschue4ftsVorfue4lle getAlleBestandAcontozahlungen()
	{
		Geschue4ftsVorfue4lle acontoZahlungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			acontoZahlungen.addAll(get(i).getBestandAcontoZahlungen());
		}
		return acontoZahlungen;
	}
	public Geschue4ftsVorfue4lle getAlleGutschriften()
	{
		Geschue4ftsVorfue4lle gutschriften=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			gutschriften.addAll(get(i).getGutschriften());
		}
		return gutschriften;
	}
	public Geschue4ftsVorfue4lle getAlleOffeneFaelligenRechnungen(MsDate stichtag)
	{
		Geschue4ftsVorfue4lle rechnungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			rechnungen.addAll(get(i).getOffenePosten(stichtag));
		}
		
		return rechnungen;
	}
	public Geschue4ftsVorfue4lle getAlleOffeneFaelligenUndSkontofälligenRechnungen(MsDate stichtag)
	{
		Geschue4ftsVorfue4lle rechnungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			rechnungen.addAll(get(i).getOffenePostenSkontofaellig(stichtag));
		}
		
		return rechnungen;
	}
	public Geschue4ftsVorfue4lle getAlleOffenePosten()
	{
		Geschue4ftsVorfue4lle ops=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			ops.addAll(get(i).getOffenePosten());
		}
		return ops;
		
	}
	public Geschue4ftsVorfue4lle getAlleOffeneRechnungen()
	{
		Geschue4ftsVorfue4lle rechnungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			MsSystem.println("getAlleOffeneRechnungen: "+i+" OffenePosten: "+get(i).getOffenePosten().size());
			rechnungen.addAll(get(i).getOffeneVorfälle());
		}
		return rechnungen;
	}
	public Geschue4ftsVorfue4lle getAlleRechnungen(MsDateRange dateRange)
	{
		Geschue4ftsVorfue4lle rechnungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			sendMessageJobProgress(1);
			rechnungen.addAll(get(i).getOffenePostenOhneZahlungsziel(dateRange));
		}
		rechnungen.sortWithoutDatabase();
		return rechnungen;		
	}
	public Geschue4ftsVorfue4lle getAlleRückzahlungen()
	{
		Geschue4ftsVorfue4lle rueckzahlungen=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			rueckzahlungen.addAll(get(i).getRückzahlungen());
			rueckzahlungen.addAll(get(i).getBestandRückzahlungen());
		}
		return rueckzahlungen;
	}
	public PersonenKonten getAllWithoutAcontovereinbarung()
	{
		PersonenKonten personenKonten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			if (!get(i).hasAcontovereinbarung())
			{
				personenKonten.add(get(i));
			}
		}
		return personenKonten;
	}
	public PersonenKonten getAllWithoutRückzahlungsvereinbarung()
	{
		PersonenKonten personenKonten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			if (!get(i).hasRückzahlungsvereinbarung())
			{
				personenKonten.add(get(i));
			}
		}
		return personenKonten;
	}
	public PersonenKonten getAllWithoutVerlustfeststellung()
	{
		PersonenKonten personenKonten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			if (!get(i).hasVerlustFeststellung())
			{
				personenKonten.add(get(i));
			}
		}
		return personenKonten;
	}
	/**
	 * Liefert alle nicht gelöschten DebitorenKonten
	 * 
	 * @generated NOT
	 */
	public PersonenKonten getDebitorKontenNichtGelöscht()
	{
		PersonenKonten debitoren=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			AbstractPersonenKonto debitor=get(i);
			if (!debitor.isDebitor()) {continue;}
			if (!debitor.getIsGelöscht().get())
			{
				debitoren.add(get(i));
			}
		}
		debitoren.sort();
		return debitoren;
	}
	public PersonenKonten getDebitorKontenNichtGelöschtWithoutDefault()
	{
		PersonenKonten konten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			AbstractPersonenKonto konto=get(i);
			if (!konto.isDebitor()) {continue;}
			if ((!konto.getIsGelöscht().get())&&(!konto.isDefaultObject()))
			{
				konten.add(konto);
			}
		}
		if (konten.isEmpty())
		{
			return getDebitorKontenNichtGelöscht();
		}
		konten.sort();
		return konten;
	}
	public PersonenKonten getEinkaufsKontenNichtGelöscht()
	{
		PersonenKonten ek=new PersonenKonten();
		// Index 0 ist das unbestimmte Konto
		int first=1;
		for (int i=first;i<size();i++)
		{
			AbstractPersonenKonto konto=get(i);
			if (!konto.isEinkaufKonto()) {continue;}
			if (!konto.getIsGelöscht().get())
			{
				ek.add(get(i));
			}
		}
		ek.sort();
		return ek;
		
	}
	public PersonenKonten getKontenMitGuthaben()
	{
		PersonenKonten konten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			MsSystem.println("getKontenMitGuthaben: "+i);
			if (get(i).calcSaldo().getBetrag().isGreaterZero())
			{
				konten.add(get(i));
			}
		}
		return konten;
	}
	/**
	 * Liefert alle nicht gelöschten KreditorenKonten
	 * 
	 * @generated NOT
	 */
	public PersonenKonten getKreditorKontenNichtGelöscht()
	{
		PersonenKonten kreditoren=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			AbstractPersonenKonto kreditor=get(i);
			if (!kreditor.isKreditor()) {continue;}
			if (!kreditor.getIsGelöscht().get())
			{
				if (kreditor.isProviKonto())
				{
					if (!TwnAllDescription.getDescription().queryProvision()) {continue;}
				}
				kreditoren.add(get(i));
			}
		}
		kreditoren.sort();
		return kreditoren;
	}
	public PersonenKonten getKreditorKontenNichtGelöschtWithoutDefault()
	{
		PersonenKonten konten=new PersonenKonten();
		for (int i=0;i<size();i++)
		{
			AbstractPersonenKonto konto=get(i);
			if (!konto.isKreditor()) {continue;}
			if ((!konto.getIsGelöscht().get())&&(!konto.isDefaultObject()))
			{
				if (konto.isProviKonto())
				{
					if (!TwnAllDescription.getDescription().queryProvision()) {continue;}
				}
				konten.add(get(i));
			}
		}
		if (konten.isEmpty())
		{
			return getKreditorKontenNichtGelöscht();
		}
		konten.sort();
		return konten;
	}


	public PersonenKonten getProvisionsKontenNichtGelöscht()
	{
		PersonenKonten pk=new PersonenKonten();
		// Index 0 ist das unbestimmte Konto
		int first=1;
		for (int i=first;i<size();i++)
		{
			AbstractPersonenKonto konto=get(i);
			if (!konto.getIsProviKonto().get()) {continue;}
			if (!konto.getIsGelöscht().get())
			{
				pk.add(get(i));
			}
		}
		pk.sort();
		return pk;
		
	}
	public String getSummeFaelligeRechnungen(MsDate stichtag)
	{
		Geschue4ftsVorfue4lle vorfue4lle=getAlleOffeneFaelligenRechnungen(stichtag).getOffenePostenNichtGelöscht().getOffeneVorfälleNichtGelöscht();
		MsAmount summe=new MsAmount();
		for (int i=0;i<vorfue4lle.size();i++)
		{
			summe.add(vorfue4lle.get(i).getBetrag());
		}
		return summe.toInfoString();
	}
	public String getSummeFaelligUndSkontofaellig(MsDate stichtag)
	{
		Geschue4ftsVorfue4lle vorfue4lle=getAlleOffeneFaelligenUndSkontofälligenRechnungen(stichtag).getOffenePostenNichtGelöscht().getOffeneVorfälleNichtGelöscht();
		MsAmount summe=new MsAmount();
		for (int i=0;i<vorfue4lle.size();i++)
		{
			summe.add(vorfue4lle.get(i).getBetrag());
		}
		return summe.toInfoString();
	}

	public AbstractPersonenKonto getUnbestimmt()
	{
		return get(0);
	}
	public AbstractPersonenKonto getUnbestimmtDeb()
	{
		return (AbstractPersonenKonto)MsAbstractObject.getTheLoadedObject(new ObjectId("DebitorKonto:1"));
	}
	public AbstractPersonenKonto getUnbestimmtKre()
	{
		return (AbstractPersonenKonto)MsAbstractObject.getTheLoadedObject(new ObjectId("KreditorKonto:1"));
	}
	/**
	 * Liefert alle Urhebertypen
	 * 
	 * @generated NOT
	 */
	public NamedObjectIds getUrhebertypenDeb()
	{
		NamedObjectIds kd=new NamedObjectIds();
		kd.newItem("Debitoren",1,"PersonenkontoArt");
		return kd;
	}
	/**
	 * Liefert alle Urhebertypen
	 * 
	 * @generated NOT
	 */
	public NamedObjectIds getUrhebertypenKreDeb()
	{
		NamedObjectIds kd=new NamedObjectIds();
		kd.newItem("Kreditoren",1,"PersonenkontoArt");
		kd.newItem("Debitoren",2,"PersonenkontoArt");
		return kd;
	}
	public Geschue4ftsVorfue4lle getVerrechnungsPostenSorted()
	{
		Geschue4ftsVorfue4lle alle=new Geschue4ftsVorfue4lle();
		for (int i=0;i<size();i++)
		{
			alle.addAll(get(i).getVerrechnungsPostenSorted());
		}
		return alle;
	}
public String infoString() 
{
	return super.infoString();
}
public static void main(String[] args) 
{
	MsObject dummy=new PersonenKonten();
	System.out.println("Dummy: "+dummy.toString());
}

public void recalcOffenerBetrag()
{
	for (int i=0;i<size();i++)
	{
		get(i).recalcOffenerBetrag();
	}
}
public Geschue4ftsVorfue4lle getAlleOffeneAnzahlungenDebitoren()
{
	Geschue4ftsVorfue4lle anzahlungen=new Geschue4ftsVorfue4lle();
	for (int i=0;i<size();i++)
	{
		MsSystem.println("getAlleOffeneAnzahlungenDebitoren: "+i+" OffenePosten: "+get(i).getOffenePosten().size());
		anzahlungen.addAll(((Geschue4ftsVorfue4lle)get(i).getAnzahlungen()).getAnzahlungenOhneOffenePosten());
	}
	return anzahlungen;
	
}

public Geschue4ftsVorfue4lle getAlleOffenenRückzahlungen()
{
	Geschue4ftsVorfue4lle offeneVorfälle=new Geschue4ftsVorfue4lle();
	for (int i=0;i<size();i++)
	{
		offeneVorfälle.addAll(get(i).getOffeneRückzahlungen());
	}
	return offeneVorfälle;
}
public PersonenKonten getDebitorKonten()
{
	PersonenKonten personenkonten=new PersonenKonten();
	for (int i=0;i<size();i++)
	{
		AbstractPersonenKonto abstractPersonenKonto=get(i);
		if (abstractPersonenKonto.isDebitor())
		{
			personenkonten.add(abstractPersonenKonto);
		}
	}
	return personenkonten;
	
}
public AbstractPersonenKonto getDebitorKontoDefault()
{
	for (int i=0;i<size();i++)
	{
		AbstractPersonenKonto abstractPersonenKonto=get(i);
		if (abstractPersonenKonto.isDebitor())
		{
			if (abstractPersonenKonto.isDefaultObject())
			{
				return get(i);
			}
		}
	}
	return null;
	
}
public Geschue4ftsVorfue4lle getGutschriftenAusgeglichen()
{
	Geschue4ftsVorfue4lle gutschriften=new Geschue4ftsVorfue4lle();
	for (int i=0;i<size();i++)
	{
		gutschriften.addAll(get(i).getGutschriftenAusgeglichen());
	}
	return gutschriften;
}
public Geschue4ftsVorfue4lle getGutschriftenNichtAusgeglichen()
{
	Geschue4ftsVorfue4lle gutschriften=new Geschue4ftsVorfue4lle();
	for (int i=0;i<size();i++)
	{
		gutschriften.addAll(get(i).getGutschriftenNichtAusgeglichen());
	}
	return gutschriften;
}

public PersonenKonten getKreditorKonten()
{
	PersonenKonten personenkonten=new PersonenKonten();
	for (int i=0;i<size();i++)
	{
		AbstractPersonenKonto abstractPersonenKonto=get(i);
		if (abstractPersonenKonto.isKreditor())
		{
			personenkonten.add(abstractPersonenKonto);
		}
	}
	return personenkonten;
	
}
public AbstractPersonenKonto getKreditorKontoDefault()
{
	for (int i=0;i<size();i++)
	{
		AbstractPersonenKonto abstractPersonenKonto=get(i);
		if (abstractPersonenKonto.isKreditor())
		{
			if (abstractPersonenKonto.isDefaultObject())
			{
				return get(i);
			}
		}
	}
	return null;
	
}
}
