/*
 * Assigns a money movement to business entries and creates the payments that result. The store
 * methods read the entries chosen in a frame from a ParameterHashtable and choose a path by the
 * kind of the first entry. That path runs through createZahlungen, createRückzahlung or
 * createAcontozahlung, each of which passes the new payments to the Geldverkehr's
 * out_createZahlungen. The status flag ties these paths together: it is true while an open amount
 * remains, and getZuordnungsart, queryOk and isForNeueRückzahlung read it. Open amounts and sums
 * are computed from the non-deleted payments, and removing a payment first waits for the
 * Buchhaltung component to agree.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class AbstractBewegung extends AbstractBewegungGenerated
{		
	/**
	 * Starts as null and is only read and written through getTempSumme and setTempSumme in this
	 * class.
	 */
	public MsFixedDecimal tempSumme = null;
	
	/**
	 * Only this constructor marks the movement as not deleted; the other two pass their argument
	 * to the superclass and leave the flag as the superclass sets it.
	 */
	public AbstractBewegung() 
	{
		setIsGelöscht(false);
	}

	public AbstractBewegung(Integer dummy) 
	{
		super(dummy);
	}

	public AbstractBewegung(MsObject parent) 
	{
		super(parent);
	}

	
	/**
	 * For each holding entry, creates an AContoZahlung on that entry's personal account and links
	 * it to a ZahlungRufcckAconto for this movement. The cast needs this object to be a
	 * GeldBewegung. These payments are not added to this movement's own getZahlungen list, unlike
	 * in createZahlungen.
	 */
	public void createAcontozahlung(BestandVorfue4lle bestandRechnungen)
	{
		Vorfue4lleOderZahlungen akontoZahlungenUndZahlungen = new Vorfue4lleOderZahlungen(this);		

		for (int i=0; i<bestandRechnungen.size(); i++)
		{
			AbstractBestandVorfall b = bestandRechnungen.get(i);
						
			AContoZahlung zahlung = new AContoZahlung(b.getAbstractPersonenKonto());
			zahlung.getAbstractPersonenKonto().getAContoZahlungen().add(zahlung);
			
			AbstractZahlung z = new ZahlungRufcckAconto((GeldBewegung)this);
			z.setGeschäftsVorfall(zahlung);
			// Each created entry gets the amount of its holding entry and the date of this
			// movement.
			zahlung.setBetrag(b.getBetrag());
			zahlung.setDatum(this.getDatum());
			zahlung.getZahlungen().add(z);

			akontoZahlungenUndZahlungen.add(z);
		}

		// The status is set to false (assigned) whatever the entry amounts add up to, so the
		// movement counts as fully assigned.
		this.setStatus(false);
		getGeldverkehr().out_createZahlungen(akontoZahlungenUndZahlungen);
	}

	/**
	 * Works like createAcontozahlung but creates a RufcckZahlung per entry and registers it in the
	 * account's Rückzahlungen list; it also casts this object to GeldBewegung.
	 */
	public void createRückzahlung(BestandVorfue4lle bestandVorfue4lle)
	{
		// neue Zahlungen dazu in Buchhaltung erzeugen
		Vorfue4lleOderZahlungen rueckzahlungenUndZahlungen = new Vorfue4lleOderZahlungen(this);

		for (int i=0; i<bestandVorfue4lle.size(); i++)
		{
			AbstractGeschue4ftsVorfall b = bestandVorfue4lle.get(i); 
			
			RufcckZahlung rueckZahlung = new RufcckZahlung(b.getAbstractPersonenKonto());
			rueckZahlung.getAbstractPersonenKonto().getRückzahlungen().add(rueckZahlung);
			
			AbstractZahlung z = new ZahlungRufcckAconto((GeldBewegung)this);											            
			rueckzahlungenUndZahlungen.add(z);
			z.setGeschäftsVorfall(rueckZahlung);
			rueckZahlung.setBetrag(b.getBetrag());									
			rueckZahlung.setDatum(this.getDatum());
			rueckZahlung.getZahlungen().add(z);			
		}
		
		this.setStatus(false);
		getGeldverkehr().out_createZahlungen(rueckzahlungenUndZahlungen);
	}

	/**
	 * The payment amount is the entry's allocated (verrechnet) amount, so the caller must set that
	 * amount before calling. A Skonto amount is only set for an OffenerPosten, rounded to two
	 * decimals and in the currency of the entry's amount.
	 */
	public Zahlung createZahlung(AbstractGeschue4ftsVorfall abstractGeschäftsVorfall) 
	{
		Zahlung zahlung = new Zahlung(this);
		zahlung.setGeschäftsVorfall(abstractGeschäftsVorfall);

		MsAmount skontoBetrag = new MsAmount(0);
		if(abstractGeschäftsVorfall.isOffenerPosten())
		{
			zahlung.setSkontoBetrag(new MsAmount(((OffenerPosten)abstractGeschäftsVorfall).getSkonto().round(2), abstractGeschäftsVorfall.getBetrag().getWährung().getName() ));
		}
		
		zahlung.setBetrag(abstractGeschäftsVorfall.getVerrechnet());

		MsAbstractCollection zahlungen = abstractGeschäftsVorfall.getZahlungen();
		zahlungen.add(zahlung);

		return zahlung;
	}

	/**
	 * Creates one payment per entry and adds it both to the entry and to this movement, then
	 * updates the status, remark and personal account, publishes the payments and saves.
	 */
	public void createZahlungen(Geschue4ftsVorfue4lle geschäftsvorfälle)
	{
		AbstractGeschue4ftsVorfall abstractGeschäftsVorfall = null;

		// neue Zahlungen dazu in Buchhaltung erzeugen
		Vorfue4lleOderZahlungen zahlungen = new Vorfue4lleOderZahlungen(this);
		for (int i=0; i<geschäftsvorfälle.size(); i++)
		{
			abstractGeschäftsVorfall = geschäftsvorfälle.get(i); 
			Zahlung zahlung = createZahlung(abstractGeschäftsVorfall);

			this.getZahlungen().add(zahlung);

			zahlungen.add(zahlung);
		}
		
		// Runs after all payments were added, so the open amount already counts them. For example,
		// amount 100 with new payments of 60 and 40 leaves 0, which sets the status to false.
		this.setStatusIfBezahlt();

		// Bemerkung
		this.setBemerkung(new MsString(MsDate.getNow().toString()));
		// The variable holds the last entry of the loop, so the personal account comes from the
		// last entry; on an empty list the account stays unchanged.
		if (abstractGeschäftsVorfall != null)
			this.setPersonenKonto(abstractGeschäftsVorfall.getAbstractPersonenKonto());
		
		// verrechnet wieder auf null setzen
		geschäftsvorfälle.setVerrechnetNULL();
		
		getGeldverkehr().out_createZahlungen(zahlungen);
		this.updateDatabase();
	}

	public AbstractKontext getAbstractKontext()
	{
		// Loads the parent from the database before casting it, so its fields are filled when the
		// caller reads them.
		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject(this.parent());
		return (AbstractKontext)this.parent();
	}
	
	public String getAbstractKontextName()
	{
		// The instanceof check keeps the cast in getAbstractKontext from failing; any other parent
		// gives an empty name.
		if (this.parent instanceof AbstractKontext)
		{
			return getAbstractKontext().getKurzName().get();
		}
		return "";		
	}

	public String getArtAsString()
	{
		if (getZahlungsArt() == null)
			return "";
		else
			return getZahlungsArt().getName().get();
	}


	public String getArtPlusBetrag()
	{
		return "ArtPlusBetrag AbstraktBewegung";
	}
	
	public BankVorfallCode getBankVorfallCode()
	{
		BankVorfallCode code = new BankVorfallCode();
		return code;
	}
	
	public String getBelegAsString()
	{
		return this.getBelegNummer().get();
	}

	public MsString getBelegnummerNEU()
	{
		return new MsString("" + this.getIdAsInt()); 
	}
	
	public AbstractBewegung getBewegung()
	{
		return this;
	}
	
	public ObjectId getBuhaFibuId()
	{
		return getAbstractKontext().getBuhaFibuId();
	}
	
	public Geldverkehr getGeldverkehr()
	{
		return Geldverkehr.getInstance();
	}
	
	public String getKontoKurzName()
	{
		return "getKontoKurzname";
	}

	public ParameterHashtable getNewDataFor(String parameters)
	{
		ParameterHashtable ph = new ParameterHashtable();
		
		return ph;
	}

	/**
	 * Open amount as a plain decimal: the movement amount minus the non-deleted payments without
	 * Skonto. For example, 100 minus payments of 60 gives 40.
	 */
	public MsFixedDecimal getOffenenBetrag()
	{
		return MsAmount.differenceOf(this.getBetrag(), getZahlungenNichtGelöscht().getSummeOhneSkonto()).getBetrag();
	}
		
	/**
	 * Unlike getOffenenBetrag, subtracts getSumme instead of getSummeOhneSkonto and keeps the
	 * result as an MsAmount.
	 */
	public MsAmount getOffenerBetrag()
	{		
		return MsAmount.differenceOf(this.getBetrag(), getZahlungenNichtGelöscht().getSumme());
	}

	public MsString getParentString()
	{
		return new MsString("Bewegung");
	}

	public String getRgBetragAsString()
	{
		return this.getBetrag().toString();
	}

	public String getStatusString()
	{
		return getZuordnungsart().getName();
	}
	
	/**
	 * Adds the total amount (getGesamtBetrag) of each non-deleted payment whose entry is a
	 * Gutschrift.
	 */
	public MsAmount getSummeZahlungenFuerGutschriften()
	{
		MsAmount summe = new MsAmount();
		
		Vorfue4lleOderZahlungen nichtGelöschteZahlungen = getZahlungenNichtGelöscht(); 
		for (int i = 0; i < nichtGelöschteZahlungen.size(); i++)
		{
			VorfallOderZahlung z = nichtGelöschteZahlungen.get(i);
			
			VorfallOderZahlung v = (VorfallOderZahlung)z.getGeschäftsVorfall();			
			if(v.isGutschrift())
			{
				summe.add(z.getGesamtBetrag());
			}
		}
		
		return summe;
	}

	/**
	 * Only payments for open items (OffenerPosten) count, and they add getBetrag rather than
	 * getGesamtBetrag, unlike the Gutschrift and Mahnkosten sums. The filtered list is built again
	 * each time getZahlungenNichtGelöscht is called.
	 */
	public MsAmount getSummeZahlungenFuerHauptforderung()
	{
		MsAmount summe = new MsAmount();
		VorfallOderZahlung z = null; 
		for (int i = 0; i < getZahlungenNichtGelöscht().size(); i++)
		{
			z = getZahlungenNichtGelöscht().get(i);
			
			VorfallOderZahlung v = (VorfallOderZahlung)z.getGeschäftsVorfall();			
			if(v.isOffenerPosten())
			{
				summe.add(z.getBetrag());
			}
		}
		
		return summe;
	}

	public MsAmount getSummeZahlungenFuerMahnkosten()
	{
		MsAmount summe = new MsAmount();
		VorfallOderZahlung z = null; 
		for (int i = 0; i < getZahlungenNichtGelöscht().size(); i++)
		{
			z = getZahlungenNichtGelöscht().get(i);
			
			VorfallOderZahlung v = (VorfallOderZahlung)z.getGeschäftsVorfall();			
			if(v.isMahnforderung())
			{
				summe.add(z.getGesamtBetrag());
			}
		}
		
		return summe;
	}

	public MsFixedDecimal getTempSumme()
	{
		return tempSumme;
	}

	/**
	 * Frame names are compared ignoring case; the assign frame casts this object to
	 * VorfallOderZahlung, and unknown frames go to the superclass.
	 */
	public ParameterHashtable getTheDataFor(String frameName)
	{
		if(frameName.equalsIgnoreCase("GeldbewegungZahlungenZuordnenFrame"))
			return ((VorfallOderZahlung)this).getTheDataForGeldbewegungZahlungenZuordnen();
		else
		if(frameName.equalsIgnoreCase("GeldbewegungZahlungenAnzeigenFrame"))
			return getTheDataForGeldbewegungZahlungenAnzeigen();
		else
			return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForGeldbewegungZahlungenAnzeigen()
	{
		// The entries come in pairs of type and key, in the form ParameterHashtable expects.
		String[] parameters = {"NamedObjectIds", "alleZahlungen",
								"NamedObjectId", "zahlungen",
								"String", "geldbewegungsbetrag",
								"String", "summeZahlungenFuerHauptforderung",
								"String", "summeZahlungenFuerMahnkosten"};
		ParameterHashtable data = new ParameterHashtable(parameters);

		// The list shows getZahlungen, while the two sums below count only non-deleted payments.
		data.putNamedObjectIdsAndId("alleZahlungen", "zahlungen", this.getZahlungen().asTableIds("GeldbewegungZahlungenAnzeigen"));

		data.putString("geldbewegungsbetrag", this.getBetrag().toString());
		
		data.putString("summeZahlungenFuerHauptforderung", getSummeZahlungenFuerHauptforderung().getBetrag().toString());
		data.putString("summeZahlungenFuerMahnkosten", getSummeZahlungenFuerMahnkosten().getBetrag().toString());
		
		return data;
	}

	/**
	 * Builds a new Vorfue4lleOderZahlungen from the superclass's payments, filtered to those not
	 * marked as deleted.
	 */
	public Vorfue4lleOderZahlungen getZahlungenNichtGelöscht()
	{
		MsAbstractCollection alleZahlungenNichtGelöscht = super.getZahlungen().getAlleNichtGelöschte();

		Vorfue4lleOderZahlungen zahlungen = new Vorfue4lleOderZahlungen();
		zahlungen.addAll(alleZahlungenNichtGelöscht);
		
		return zahlungen;
	}

	public String getZahlungswegAsString()
	{
		return getAbstractKontextName() + ": " + this.getBelegNummer() + " - " + this.getBetrag();
	}

	public String getZahlungswegAsString(boolean abstractKonto)
	{
		return getZahlungswegAsString();
	}

	/**
	 * Bestand payments always count as Erfolgt. Otherwise status false means Erfolgt; with status
	 * true, any non-deleted payment gives Teilweise, and none gives Keine.
	 */
	public ZuordnungsArt getZuordnungsart()
	{
		ZuordnungsArt zuordnungsArt;
		
		if(!isBestandZahlung())
		{
			if (this.getStatus().get()==false)
			{
				zuordnungsArt = ZuordnungsArten.getErfolgt();
			}
			else
			{
				Vorfue4lleOderZahlungen nachfolgendeZahlungen = getZahlungenNichtGelöscht();
				if (! nachfolgendeZahlungen.isEmpty())
				{
					zuordnungsArt = ZuordnungsArten.getTeilweise();
				}
				else
				{
					zuordnungsArt = ZuordnungsArten.getKeine();
				}
			}
		}
		else
		{
			zuordnungsArt = ZuordnungsArten.getErfolgt();			
		}
		
		return zuordnungsArt;
	}

	public boolean in_removeBuchungen(XmlMessage returnMessage)
	{
		boolean result=false;

		int messageIndex=1;
		
		XmlElement theMessage=returnMessage.getXmlElement("theMessage");
		
		// The answer is the boolean queryRemove of the first child of the theMessage element.
		result=theMessage.getChildren().get(0).queryGetBoolean("queryRemove").get();
		return result;
	}

	public String infoString()
	{
		String infoString=super.infoString();
		
		return infoString;
	}
	
	public boolean isAuszahlung()
	{
		return this.getZahlungsArt().isAuszahlung();
	}
	
	public boolean isBestandZahlung()
	{
		return false;
	}


	public abstract boolean isBewegung();


	/**
	 * Paid once the non-deleted payments reach the movement amount. For example, payments of 100
	 * on an amount of 100 give true.
	 */
	public boolean isBezahlt()
	{		
		return getZahlungenNichtGelöscht().getSumme().getBetrag().isGreaterOrEquals(this.getBetrag().getBetrag());
	}
	
	public boolean isEinzahlung()
	{
		return this.getZahlungsArt().isEinzahlung();
	}

	/**
	 * True only when the status flag is true, the personal account equals the given account, the
	 * movement is an Einzahlung and not a Bestand payment, and the Geldverkehr's unassigned
	 * Bestände do not hold this movement. A null personal account gives false.
	 */
	public boolean isForNeueRückzahlung(AbstractPersonenKonto debitorKonto)
	{
		boolean isForNeueRückzahlung;

		boolean istBezahlt = getStatus().get();
		boolean istZuDebitor = (getPersonenKonto() == null) ? false : getPersonenKonto().equals(debitorKonto);
		boolean istBewegung = isEinzahlung();
		boolean isAbstractBewegung=! isBestandZahlung();
		boolean hasAbstractBewegung = getGeldverkehr().getBeständeNichtZugeordnet().hasAbstractBewegung(this);
		boolean queryGeldverkehr=istBezahlt && istZuDebitor && istBewegung && isAbstractBewegung;

		if (!hasAbstractBewegung && queryGeldverkehr)
			isForNeueRückzahlung = true;
		else
			isForNeueRückzahlung = false;

		return isForNeueRückzahlung;
	}

	

	public abstract boolean isGeldbewegung();

	
	public boolean isOffen()
	{
		// Counts every entry in getZahlungen, including deleted ones, so a movement with only
		// deleted payments is not open.
		if (getZahlungen() == null || getZahlungen().size() == 0)
			return true;
		else
			return false;
	}

	
	public abstract boolean isVerlustFeststellung();

	
	public boolean isVerrechnung()
	{
		return false;
	}
	
	/**
	 * Each filter is skipped when its value is empty. The Beleg number must match exactly, while
	 * the purpose only has to contain the text, ignoring case; for example, "miete" matches "Miete
	 * Büro".
	 */
	public boolean queryOk(MsDate von, MsDate bis, String belegNummer, String verwendungsZweck, ZuordnungsArt zuordnungsArt)
	{
		if (!von.isEmpty())
		{
			if (this.getDatum().before(von))
				return false;
		}

		if (!bis.isEmpty())
		{
			if (this.getDatum().after(bis))
				return false;
		}

		if (belegNummer.length() > 0)
		{
			if (!this.getBelegNummer().get().equals(belegNummer))
				return false;
		}
		
		if (verwendungsZweck.length() > 0)
		{
			if (this.getVerwendungsZweck().get().toLowerCase().indexOf(verwendungsZweck.toLowerCase()) < 0)
				return false;
		}

		// An Erfolgt filter needs Erfolgt, a Keine filter needs Keine, and KeineOderTeilweise only
		// rejects Erfolgt.
		if (zuordnungsArt.isErfolgt())
		{
			if (!getZuordnungsart().isErfolgt())
				return false;
		}

		if (zuordnungsArt.isKeine())
		{
			if (!getZuordnungsart().isKeine())
				return false;
		}

		if (zuordnungsArt.isKeineOderTeilweise())
		{
			if (getZuordnungsart().isErfolgt())
				return false;
		}

		return true;
	}
	
	/**
	 * If Buchhaltung refuses or does not answer, nothing changes and false is returned.
	 */
	public boolean removeZahlung(AbstractZahlung zahlung)
	{
		if(sendMessageAnBuchhaltungRemoveBuchungen(zahlung))
		{
			// The entry drops the payment and recalculates its open amount before the entry's
			// payment status is published.
			zahlung.getGeschäftsVorfall().getZahlungen().remove(zahlung);
			zahlung.getGeschäftsVorfall().recalcOffenerBetrag();
		
			// The status flag is true while an open amount remains: the payment leaves this
			// movement (it is still in getZahlungen until the end), so its amount is open again.
			this.setStatus(true);

			this.updateDatabase();
			Geldverkehr.getGeldverkehr().out_setRechnungenZahlungsstatiGV(zahlung.getGeschäftsVorfall());
			// Removing the payment from this movement and the database comes last, after the entry
			// has been updated and published.
			this.getZahlungen().removeAlsoFromDatabase(zahlung);

			return true;
		}
		else
			return false;
	}

	public boolean sendMessageAnBuchhaltungRemoveBuchungen(AbstractZahlung zahlung)
	{
		XmlMessage returnMessage=null;
		
		boolean result=false;
		

		XmlElement theMessage=Geldverkehr.getGeldverkehr().out_removeBuchungen(zahlung);
		
		XmlMessage queryMessage=new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteBuchhaltung(), "request", "queryRemoveBuchungenAndRemove", theMessage);
		try
		{
			MsClient client = (MsClient)Geldverkehr.getGeldverkehr().getKomponente();
			
			// Blocks until Buchhaltung answers; an exception is only logged, so returnMessage
			// stays null and the result is false.
			returnMessage=client.sendRequestAndWait(MsObject.komponenteBuchhaltung(), "queryRemoveBuchungenAndRemove", theMessage);
		}
		catch (Exception ex)
		{
			MsSystem.printError("Gesendet an Buchhaltung!!!- removeBuchungen");
		}
		
		// A missing or faulty answer counts as a refusal, so the result stays false.
		if (returnMessage == null || returnMessage.hasError())
		{
			returnMessage=new XmlMessage();
		}
		else
		{
			result=in_removeBuchungen(returnMessage);
		}
		return result;
	}

	public void setStatusIfBezahlt()
	{
		// Only sets the status to false, never to true, so a movement that is still open keeps its
		// flag.
		if(this.getOffenenBetrag().isZeroOrLower())
		{
			this.setStatus(false);
		}
	}

	
	public void setTempSumme(MsFixedDecimal tempSumme)
	{
		this.tempSumme = tempSumme;
	}

	public void storeTheDataFor(String frameName, ParameterHashtable data)
	{
		if(frameName.equalsIgnoreCase("GeldbewegungZahlungenZuordnenFrame"))
			storeTheDataForGeldbewegungZahlungenZuordnen(data);
		else
		if(frameName.equalsIgnoreCase("NeueRueckzahlungFrame"))
			storeTheDataForNeueRueckzahlung(data);
		else
			super.storeTheDataFor(frameName, data);
	}

	/**
	 * The kind of the first selected entry decides the path for all of them, checked in order:
	 * Bestand payment, Bestand Rückzahlung, Bestand acconto payment, then open items. The
	 * selection needs at least one entry because index 0 is read.
	 */
	public void storeTheDataForGeldbewegungZahlungenZuordnen(ParameterHashtable data)
	{
		// ermittle, ob es sich um Bestand und Bestandsrückzahlungen und Bestandszahlungen handelt
		Geschue4ftsVorfue4lle geschäftsvorfälle = new Geschue4ftsVorfue4lle();
		geschäftsvorfälle.addAll(data.getTheObjectsFromNamedObjectIds("offeneRechnungen"));

		boolean isBestandzahlung = geschäftsvorfälle.get(0).isBestandZahlung();
		boolean isBestandrückzahlung = geschäftsvorfälle.get(0).isBestandRückzahlung();
		boolean isBestandAcontoZahlung = geschäftsvorfälle.get(0).isBestandAcontoZahlung();
		
		if (isBestandzahlung)
		{
			storeTheDataForGeldbewegungZahlungenZuordnenBestandZahlung(data);
		}
		else
		if (isBestandrückzahlung)
		{
			storeTheDataForGeldbewegungZahlungenZuordnenBestandRückzahlung(data);
		}
		else
			if (isBestandAcontoZahlung)
			{
				storeTheDataForGeldbewegungZahlungenZuordnenBestandAcontoZahlung(data);
			}
		else 
		{			
			storeTheDataForGeldbewegungZahlungenZuordnenOffenePosten(data);
		}
	}

	public void storeTheDataForGeldbewegungZahlungenZuordnenBestandAcontoZahlung(ParameterHashtable data)
	{
		BestandVorfue4lle bestandRevisionen = new BestandVorfue4lle();
		bestandRevisionen.addAll(data.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
		this.createAcontozahlung(bestandRevisionen);

		// der erste BestandVorfall geniegt, da alle revisionen an einem Bestand hängen
		getGeldverkehr().removeBestand(bestandRevisionen.get(0).getBestand());
	}
	
	public void storeTheDataForGeldbewegungZahlungenZuordnenBestandRückzahlung(ParameterHashtable data)
	{
		BestandVorfue4lle bestandRevisionen = new BestandVorfue4lle();
		bestandRevisionen.addAll(data.getTheObjectsFromNamedObjectIds("offeneRechnungen"));
		this.createRückzahlung(bestandRevisionen);

		// der erste BestandVorfall geniegt, da alle revisionen an einem Bestand hängen
		getGeldverkehr().removeBestand(bestandRevisionen.get(0).getBestand());
	}
	
	public void storeTheDataForGeldbewegungZahlungenZuordnenBestandZahlung(ParameterHashtable data)
	{
		Geschue4ftsVorfue4lle bestndZahlungen = new Geschue4ftsVorfue4lle();
		bestndZahlungen.addAll(data.getTheObjectsFromNamedObjectIds("offeneRechnungen"));

		Geschue4ftsVorfue4lle geschäftsvorfälle = new Geschue4ftsVorfue4lle();
		for (int i=0; i<bestndZahlungen.size(); i++)
		{ 
			// Every selected entry is cast to BestandZahlung, and its business entry is what gets
			// paid.
			BestandZahlung z = (BestandZahlung)bestndZahlungen.get(i);
			geschäftsvorfälle.add(z.getGeschäftsVorfall());
		}
		
		this.createZahlungen(geschäftsvorfälle);

		// der erste BestandVorfall geniegt, da alle rechnungen an einem Bestand hängen
		getGeldverkehr().removeBestand(((AbstractBestandVorfall)bestndZahlungen.get(0)).getBestand());
	}	
	
	public void storeTheDataForGeldbewegungZahlungenZuordnenOffenePosten(ParameterHashtable data)
	{
		Geschue4ftsVorfue4lle geschäftsvorfälle = new Geschue4ftsVorfue4lle();
		geschäftsvorfälle.addAll(data.getTheObjectsFromNamedObjectIds("offeneRechnungen"));

		// Alle Geschaeftsvorfalle ohne allokierung raus loeschen
		geschäftsvorfälle = geschäftsvorfälle.removeZeroVerrechnung();

		this.createZahlungen(geschäftsvorfälle);
	}	

	public void storeTheDataForNeueRueckzahlung(ParameterHashtable data)
	{
		boolean isÜberweisungsbestand = data.getBoolean("queryUeberweisungsbestand").get();
		DebitorKonto debitorKonto = (DebitorKonto)data.getTheObjectFromNamedObjectId("debitor");		
		BankKonto bankKonto = (BankKonto)data.getTheObjectFromNamedObjectId("bank");		
		MsAmount betrag = data.getAmount("betrag");

		AbstractBewegung bewegung = this;
		// A Rückzahlung is only created when the movement is not an Überweisungsbestand and is a
		// Geldbewegung; otherwise the data is ignored.
		if (!isÜberweisungsbestand && bewegung.isGeldbewegung())
			bankKonto.createRückzahlung(debitorKonto, (GeldBewegung)bewegung, betrag);

	}

	public void updateStatus()
	{
	}	
}
