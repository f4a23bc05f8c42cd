/*
 * Provides the shared behaviour of a purchasing position that belongs to a positions frame, which
 * supplies its supplier, contact person, address and next position number. Dialogs talk to the
 * position by name: getTheDataFor fills a dialog, getNewDataFor and
 * getNewDataForEinkaufPositionsdaten answer field changes, and storeTheDataFor writes the results
 * back, with unknown names passed to the generated superclass. The category and the chosen supply
 * information (Lieferinformation) drive the description text, the XML output and the list columns.
 * The init methods depend on each other: the category must be set before the supply information,
 * cost group or description that are read from it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbstractPositionGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.ImportedData;
import beltavia.system.MsAmounts;
import beltavia.system.MsEMail;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Wue4hrung;

public abstract class EinkAbstractPosition extends EinkAbstractPositionGenerated
{
	public EinkAbstractPosition()
	{
		super();
	}
	public EinkAbstractPosition(MsObject aOwner)
	{
		super(aOwner);
	}
	public EinkAbstractPosition(Integer aId)
	{
		super(aId);
	}
	/**
	 * Uses the fixed label "Unsere Nummer:" as the last argument and returns whatever amounts the
	 * abstract overload computes.
	 */
	public MsAmounts appendAsXmlTo(XmlElement aParentElement,PreisEinheit aPreisEinheit,Wue4hrung aWaehrung,String aVatMode)
	{
		return appendAsXmlTo(aParentElement,aPreisEinheit,aWaehrung,aVatMode,"Unsere Nummer:");
	}
	public abstract MsAmounts appendAsXmlTo(XmlElement aParentElement,PreisEinheit aPreisEinheit,Wue4hrung aWaehrung,String aVatMode,String anUnsereNummer);
	/**
	 * Emits a pbeschreibung element with one key/value pair, where the value is the free
	 * description (getBezeichnung) and not the supply information.
	 */
	public void appendDienstleistungBeschreibungAsXmlTo(XmlElement aParentElement)
	{
		XmlElement pbeschreibung=new XmlElement("pbeschreibung");
		aParentElement.addXmlElement(pbeschreibung);
		pbeschreibung.addXmlElement("key","Bezeichnung:");
		pbeschreibung.addXmlElement("value",getBezeichnung());
	}
	/**
	 * Appends nothing unless the category is a material type and a non-default supply information
	 * is set, so service positions and positions without an article produce no material
	 * description.
	 */
	public void appendMaterialBeschreibungAsXmlTo(XmlElement aParentElement)
	{
		if (getKategorie().getIsMaterialTyp().get())
			if (hasLieferinformation())
				getLieferinformation().appendBeschreibungAsXmlTo(aParentElement);
	}
	public EinkFolgePositionen getFolgePositionen()
	{
		return (EinkFolgePositionen)_folgePositionen;
	}
	/**
	 * Falls back to the category's default supply information while this position still holds the
	 * default object, so callers always get a category-specific entry.
	 */
	public EinkLieferinformation getKategorieLieferinformation()
	{
		EinkLieferinformation lLieferinformation=getLieferinformation();
		if (lLieferinformation.isDefaultObject())
			return getKategorie().getDefaultLieferinformation();
		else
			return lLieferinformation;
	}
	/**
	 * Casts the owning frame to EinkAbstractPositionenFrame, so a position must only be used
	 * inside such a frame or this throws ClassCastException.
	 */
	public EinkLieferant getLieferant()
	{
		return ((EinkAbstractPositionenFrame)this.getFrame()).getLieferant();
	}
	public EinkLieferinformationen getLieferinformationen()
	{
		return getKategorie().getLieferinformationenFor(getLieferant());
	}
	/**
	 * Returns aDefaultMenge unchanged when aLieferinformation is the default object; otherwise the
	 * supply information decides the quantity from the default.
	 */
	public MsMenge getMenge(MsMenge aDefaultMenge,EinkLieferinformation aLieferinformation)
	{
		if (hasLieferinformation(aLieferinformation))
			return aLieferinformation.getMenge(aDefaultMenge);
		else
			return aDefaultMenge;
	}
	/**
	 * Dispatches on the ChangedObject key, comparing case-sensitively. An unknown name is logged
	 * as an error and an empty table is returned, so the dialog gets no updates instead of an
	 * exception.
	 */
	public ParameterHashtable getNewDataForEinkaufPositionsdaten(ParameterHashtable aParameter)
	{
		if (aParameter.getString("ChangedObject").equals("kategorie"))
			return getNewDataForKategorie(aParameter);
		else if (aParameter.getString("ChangedObject").equals("freieBezeichnung"))
			return Einkauf.getEinkauf().getNewDataForFreieBezeichnung(aParameter);
		else if (aParameter.getString("ChangedObject").equals("menge"))
			return getNewDataForMenge(aParameter);
		else if (aParameter.getString("ChangedObject").equals("preis"))
			return getNewDataForPreis(aParameter);
		else if (aParameter.getString("ChangedObject").equals("rabatt"))
			return getNewDataForRabattProzent(aParameter);
		else if (aParameter.getString("ChangedObject").equals("rabattBetrag"))
			return getNewDataForRabattBetrag(aParameter);
		else
		{
			MsSystem.printError("EinkAbstractPosition getNewDataForEinkaufPositionsdaten: Unknown Object: "+aParameter.getString("ChangedObject"));
			return new ParameterHashtable();
		}
	}
	/**
	 * Builds the field updates for a newly chosen category: its supply-information choices for the
	 * current supplier, its default entry, its cost group and its quantity and price units.
	 */
	public ParameterHashtable getNewDataForKategorie(
		ParameterHashtable aParameter)
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]
			{
				"NamedObjectIds","lieferinformationBezeichnungen",
				"NamedObjectId","lieferinformationBezeichnung",
				"NamedObjectId","kostengruppe",
				"NamedObjectIds","mengeEinheiten",
				"NamedObjectIds","preisEinheiten"});
		Kategorie kat=(Kategorie)aParameter.getTheObjectFromNamedObjectId("kategorie");
		tr.putNamedObjectIds("lieferinformationBezeichnungen",kat.getLieferinformationenFor(getLieferant()).asNamedObjectIds());
		tr.putNamedObjectId("lieferinformationBezeichnung",kat.getDefaultLieferinformation().asNamedObjectId());
		tr.putNamedObjectId("kostengruppe",kat.getKostenGruppe().asNamedObjectId());
		tr.putNamedObjectIds("mengeEinheiten",kat.getMsEinheitenKategorie().asNamedObjectIds());
		tr.putNamedObjectIds("preisEinheiten",kat.getMsPreisEinheitenKategorie().asNamedObjectIds());
		// The default supply information is written into aParameter before the next call because
		// getNewDataForLieferinformation reads the key lieferinformationBezeichnung from that same
		// table.
		aParameter.putNamedObjectId("lieferinformationBezeichnung",kat.getDefaultLieferinformation().asNamedObjectId());
		tr.addTable(getNewDataForLieferinformation(aParameter));
		// Set after the merged table, whose hasLieferinformationen came from the position's
		// current category, so the value written last counts the new category's entries for this
		// supplier; the flag is true only for more than one entry.
		tr.putBoolean("hasLieferinformationen",kat.getLieferinformationenFor(getLieferant()).size()>1);
		return tr;
	}
	/**
	 * Reports whether the chosen entry is a real (non-default) supply information, its article
	 * number and specification, and then merges the quantity updates.
	 */
	public ParameterHashtable getNewDataForLieferinformation(
		ParameterHashtable aParameter)
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]
			{
				"Boolean","hasLieferinformation",
				"Boolean","hasLieferinformationen",
				"String","artikelnummer",
				"String","spezifikation"});
		EinkLieferinformation lieferInformation=(EinkLieferinformation)aParameter.getTheObjectFromNamedObjectId("lieferinformationBezeichnung");
		tr.putBoolean("hasLieferinformation",hasLieferinformation(lieferInformation));
		tr.putBoolean("hasLieferinformationen",getLieferinformationen().size()>1);
		tr.putString("artikelnummer",lieferInformation.getArtikelNummerAsString());
		tr.putString("spezifikation",lieferInformation.getSpezifikation());		
		tr.addTable(getNewDataForMenge(aParameter));
		return tr;
	}
	/**
	 * Returns an empty table at this level; getNewDataForLieferinformation merges its result, so
	 * an override here adds quantity fields to those updates too.
	 */
	public ParameterHashtable getNewDataForMenge(
		ParameterHashtable aParameter)
	{
		return new ParameterHashtable();
	}
	public ParameterHashtable getNewDataForPreis(
		ParameterHashtable aParameter)
	{
		return new ParameterHashtable();
	}
	public ParameterHashtable getNewDataForRabattBetrag(
		ParameterHashtable aParameter)
	{
		return new ParameterHashtable();
	}
	public ParameterHashtable getNewDataForRabattProzent(
		ParameterHashtable aParameter)
	{
		return new ParameterHashtable();
	}
	/**
	 * With real supply information the name is its description plus a space plus its
	 * specification; otherwise the free description is used.
	 */
	public MsString getPositionsBezeichnung()
	{
		if (hasLieferinformation())
			return new MsString(getLieferinformation().getBezeichnung()
				+" "+getLieferinformation().getSpezifikation());
		else
			return getBezeichnung();
	}
	/**
	 * Matches dialog names exactly (case-sensitive), unlike storeTheDataFor, which ignores case.
	 * Address and contact dialogs are answered by the frame, quick texts and number changes by the
	 * Einkauf singleton.
	 */
	public ParameterHashtable getTheDataFor(String aDialog)
	{
		MsSystem.println("EinkAbstractPosition getTheDataFor: " + aDialog);
		if (aDialog.equals("AnschriftenAuswählenFrame"))
			return ((EinkAbstractPositionenFrame)getFrame()).getTheDataForAnschriftenAuswählen();
		else if (aDialog.equals("AnsprechpartnerAuswählenFrame"))
			return ((EinkAbstractPositionenFrame)getFrame()).getTheDataForAnsprechpartnerAuswählen();
		else if (aDialog.equals("EinkaufArtikelnummerSuchenFrame"))
			return getTheDataForEinkaufArtikelnummerSuchen();
		else if (aDialog.equals("EinkaufLieferinformationenNachKategorieSuchenFrame"))
			return getTheDataForEinkaufLieferinformationenNachKategorieSuchen();
		else if (aDialog.equals("EinkaufErläuterungenFrame"))
			return getTheDataForEinkaufErläuterungen();
		else if (aDialog.equals("QuicktexteUebernehmenFrame"))
			return Einkauf.getEinkauf().getTheDataForQuicktexteUebernehmen();
		else if (aDialog.equals("TextbausteineAbweichungBearbeitenFrame"))
			return getFrame().getTheDataForTextbausteineAbweichungBearbeiten();
		else if (aDialog.equals("EinkaufNummerAendernFrame"))
			return Einkauf.getEinkauf().getTheDataForEinkaufNummerÄndern(getFrameNummer());
		else
			return super.getTheDataFor(aDialog);
	}
	/**
	 * Merges the generic output-dialog parameters of the purchasing component first, then adds the
	 * e-mail addresses from the frame's contact and clerk and the currency choice.
	 */
	public ParameterHashtable getTheDataForAusgabeDialog()
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]
				{
					"NamedObjectIds"			,"alleTextbausteine",
					"NamedObjectId"				,"textbausteine",
					"Boolean"					,"queryAllePosDerSerie",
					"Boolean"					,"queryAllePosDerSerie1",
					"Boolean"					,"queryAllePosDerSerie2",
					"NamedObjectIds"			,"alleWaehrungen",
					"NamedObjectId"				,"waehrung"
				});
		
		tr.addTable(((AusgabeDialogParameter)new AusgabeDialogParameter())
			.getTheDataForAusgabeDialogParameter(((MsKomponentenObject)Einkauf.getEinkauf()).getKomponente(),this));
		tr.putString("eMailAdresse",((MsEMail)(getFrame()
			.getAnsprechPartner())
			.getEmail())
			.getAdresse());
		tr.putString("eMailAdresseFrom",
			getFrame()
			.getSachbearbeiter()
			.getEmail());
		// Only the first of the three series options starts selected.
		tr.putBoolean("queryAllePosDerSerie",true);
		tr.putBoolean("queryAllePosDerSerie1",false);
		tr.putBoolean("queryAllePosDerSerie2",false);
		tr.putNamedObjectIds("alleWaehrungen",Einkauf.getEinkauf().getFirma().getWährungen().asNamedObjectIds());
		// The preselected currency is the supplier's currency, while the list offers every
		// currency of the company.
		tr.putNamedObjectId("waehrung",((EinkAbstractPositionenFrame)getFrame()).getLieferant().getWährung().asNamedObjectId());
		return tr;
	}
	public ParameterHashtable getTheDataForEinkaufArtikelnummerSuchen()
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]
				{
					"NamedObjectIds","ArtikelNummernDesLieferantenInDerKategorie",
					"NamedObjectId","artikelnummer"
				});
		tr.putNamedObjectIdsAndId(
			"ArtikelNummernDesLieferantenInDerKategorie",
			"artikelnummer",
			getLieferant()
				.getLieferinformationen()
				.asNamedObjectIds("getArtikelNummerAsString"));
		return tr;
	}
	/**
	 * The position number, current explanations and the company's explanation quick texts are sent
	 * together, so the dialog can both show and extend the text.
	 */
	public ParameterHashtable getTheDataForEinkaufErläuterungen()
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]
				{
					"String","posnummer",
					"String","erlaeuterungen",
					"NamedObjectIds","erlaeuterungenQuickTexte"
				});
		tr.putString("posnummer",this.getNummerAsString());
		tr.putString("erlaeuterungen",getBeschreibung().getErläuterungen());
		tr.putNamedObjectIds("erlaeuterungenQuickTexte",Einkauf.getEinkauf().getQuickTexte().getErläuterungen().asNamedObjectIds());
		return tr;		
	}
	public ParameterHashtable getTheDataForEinkaufLieferinformationenNachKategorieSuchen()
	{
		ParameterHashtable tr=new ParameterHashtable(
			new String[]{"XmlElement","tree"});
		// The tree is produced by the supplier as two levels of its materials;
		// getNewDataForEinkaufLieferinformationenNachKategorieSuchen fills the same "tree" key
		// when a material is expanded.
		tr.putXmlElement("tree",this.getLieferant().materialien2LevelsAsXml());
		return tr;
	}
	/**
	 * Yields the string "true" once any follow-up position exists and "false" while the follow-up
	 * list is empty.
	 */
	public String getÜbernahmeStatus()
	{
		return String.valueOf(!getFolgePositionen().isEmpty());
	}
	/**
	 * Treats the placeholder default object as "no supply information", so every has-check depends
	 * on isDefaultObject.
	 */
	public boolean hasLieferinformation(EinkLieferinformation aLieferinformation)
	{
		return !aLieferinformation.isDefaultObject();
	}
	public String infoString()
	{
		return super.infoString();
	}
	public void initBeschreibung()
	{
		_beschreibung=new EinkBeschreibung(this);
	}
	public void initFolgePositionen()
	{
		_folgePositionen=new EinkFolgePositionen(this);
	}
	/**
	 * Takes the supplier's first category, so the frame's supplier must already be set and have at
	 * least one category.
	 */
	public void initKategorie()
	{
		_kategorie=getLieferant().getKategorien().first();
	}
	public void initKostenGruppe()
	{
		_kostenGruppe=getKategorie().getKostenGruppe();
	}
	/**
	 * Requires the category to be set first, since the default comes from getKategorie().
	 */
	public void initLieferinformation()
	{
		_lieferinformation=getKategorie().getDefaultLieferinformation();
	}
	/**
	 * Each call increments the frame's last position number as a side effect, so calling it twice
	 * uses up two numbers.
	 */
	public void initNummer()
	{
		setNummer(((EinkAbstractPositionenFrame)getFrame()).incLastPositionsNummer().copy());
	}
	public void initUmsatzsteuer()
	{
		_umsatzsteuer=getLieferant().getUmsatzsteuer();
	}
	/**
	 * Exchanges the four listed fields in the inherited field description for the
	 * purchasing-specific classes, so persistence builds EinkFolgePositionen, Kategorie,
	 * EinkPosStatus and EinkBeschreibung objects.
	 */
	public MsIvars ivars()
	{
		MsIvars tr=super.ivars();
		tr.exchange("beltavia.einkauf.komponente.EinkFolgePositionen","folgePositionen");
		tr.exchange("beltavia.einkauf.komponente.Kategorie","kategorie");
		tr.exchange("beltavia.einkauf.komponente.EinkPosStatus","status");
		tr.exchange("beltavia.einkauf.komponente.EinkBeschreibung","beschreibung");
		return tr;
	}
	void newMethod() {}
	/**
	 * Matches dialog names ignoring case; any other name, including the output dialog, goes to the
	 * superclass.
	 */
	public void storeTheDataFor(String aDialog,ParameterHashtable aData)
	{
		String lDialog=aDialog;
		if (lDialog.equalsIgnoreCase("EinkaufErläuterungenFrame"))
			storeTheDataForEinkaufErläuterungen(aData);
		else if (lDialog.equalsIgnoreCase("EinkaufArtikelnummerSuchenFrame"))
			storeTheDataForEinkaufArtikelnummerSuchen(aData);
		else if (lDialog.equalsIgnoreCase("EinkaufLieferinformationenNachKategorieSuchenFrame"))
			storeTheDataForEinkaufLieferinformationenNachKategorieSuchen(aData);
		else if (lDialog.equalsIgnoreCase("QuicktexteUebernehmenFrame"))
			storeTheDataForQuicktexteUebernehmen(aData);
		else if (lDialog.equalsIgnoreCase("AnschriftenAuswählenFrame"))
			((EinkAbstractPositionenFrame)getFrame()).storeTheDataForAnschriften(aData);
		else if (lDialog.equalsIgnoreCase("AnsprechpartnerAuswählenFrame"))
			((EinkAbstractPositionenFrame)getFrame()).storeTheDataForAnsprechpartner(aData);

		else
			super.storeTheDataFor(aDialog,aData);
	}
	/**
	 * The order matters: querySetKategorie compares against the category of the current supply
	 * information, so it must run before setLieferinformation replaces it; the save and the stock
	 * notification hook come last.
	 */
	public void storeTheDataForEinkaufArtikelnummerSuchen(ParameterHashtable aData)
	{
		EinkLieferinformation lEinkLieferinformation=(EinkLieferinformation)aData.getTheObjectFromNamedObjectId("artikelnummer");
		querySetKategorie(lEinkLieferinformation.getKategorie());
		setLieferinformation(lEinkLieferinformation);
		updateDatabase();
		querySendNachrichtAnLagerErwarteteZugaenge();
	}
	public void storeTheDataForEinkaufErläuterungen(ParameterHashtable aData)
	{
		getBeschreibung().setErläuterungen(aData.getString("erlaeuterungen"));
		getBeschreibung().updateDatabase();
	}
	/**
	 * Reads the selection by plain object id, not named object id as in the article-number dialog,
	 * and then follows the same category, set, save and notify order.
	 */
	public void storeTheDataForEinkaufLieferinformationenNachKategorieSuchen(ParameterHashtable aData)
	{
		EinkLieferinformation lEinkLieferinformation=(EinkLieferinformation)aData.getTheObjectFromObjectId("lieferinformation");
		querySetKategorie(lEinkLieferinformation.getKategorie());
		setLieferinformation(lEinkLieferinformation);
		updateDatabase();
		querySendNachrichtAnLagerErwarteteZugaenge();
	}
	public void storeTheDataForQuicktexteUebernehmen(ParameterHashtable aData)
	{
		// the chosen quick text is appended to the existing explanations
		getBeschreibung().setErläuterungen(getBeschreibung().getErläuterungen().get()
			+((EinkQuickText)aData.getTheObjectFromNamedObjectId("alleQuicktextObjekte")).getName());
		// The description is its own persisted object, so it is saved separately and the position
		// itself is not written here.
		getBeschreibung().updateDatabase();
	}
	/**
	 * Builds list cell text by column. For a supplier-selection column a position with follow-ups
	 * gives "true|" followed by the VAT text, for example "true|19%" if tableNameUmsatzSteuer
	 * returned "19%". Unknown columns are logged and fall back to infoString.
	 */
	public String tableName(String aColumnName)
	{
		if (aColumnName.equals("Anfrage")||aColumnName.equals("Bestellung"))
			return this.tableShortName();
		
		else if (
			aColumnName.equals("LieferantenauswahlAnfragen")||
			aColumnName.equals("LieferantenauswahlBestellungen"))
 				return getÜbernahmeStatus()+"|"+tableNameUmsatzSteuer();

		else if (aColumnName.equals("BestellpositionenAnlegen"))
			return getNummerAsString()+"|"+getDatum()+"|"+tableShortName()+"|"+getSumme().toString();
		
		else if(aColumnName.equals("PositionenKopierenOderTransferieren"))
			return getNummerAsString()+" "+getPositionsBezeichnung();

		else
		{
			MsSystem.printError("EinkAbstractPosition - tableName: "+aColumnName+" nicht gefunden !!");
			return super.infoString();
		}
	}
	public boolean hasLieferinformation()
	{
		return hasLieferinformation(getLieferinformation());
	}
	/**
	 * Acts only when the category differs from that of the current supply information: price and
	 * quantity units are adapted before the category itself is replaced.
	 */
	public void querySetKategorie(Kategorie aKategorie)
	{
		if (!getLieferinformation().getKategorie().equals(aKategorie))
		{
			setPreiseMengenEinheiten(aKategorie);
			setKategorie(aKategorie);
		}
	}
	/**
	 * Empty at this level; querySetKategorie calls it before setKategorie, so an override sees the
	 * old category still set.
	 */
	public void setPreiseMengenEinheiten(Kategorie aKategorie)
	{
	}
	public MsString getPositionsBezeichnungOld()
	{
		if (hasLieferinformation())
			return getLieferinformation().getBezeichnung();
		else
			return getBezeichnung();
	}
	/**
	 * Expands one material by two levels into a fresh tree element, filtered for this position's
	 * supplier, and starts at level 0.
	 */
	public ParameterHashtable getNewDataForEinkaufLieferinformationenNachKategorieSuchen(
		ParameterHashtable aParameter)
	{
		AbstractMaterial lMaterial=(AbstractMaterial)aParameter.getTheObjectFromObjectId("material");
		ParameterHashtable tr=new ParameterHashtable(
			new String[] { "XmlElement", "tree" });
		XmlElement lTree=new XmlElement("tree");
		lMaterial.append2LevelsAsXmlTo(0,lTree,getLieferant());
		tr.putXmlElement("tree",lTree);
		return tr;
	}
	/**
	 * After the inherited import, the cost group is resolved through the import's object map from
	 * the kostengruppe child text, and the description is imported from the beschreibung child.
	 */
	public void importData(ImportedData aImportedData, XmlElement anXmlElement)
	{
		super.importData(aImportedData,anXmlElement);
		setKostenGruppe((EinkKostenGruppe)aImportedData.getObject("kostengruppe",anXmlElement.extractChildText("kostengruppe")));
		importDataBeschreibung(anXmlElement.getChild("beschreibung"));
		setQueryChargenrein(false);
	}
	/**
	 * Category first, because initLieferinformation reads the category that initKategorie has just
	 * chosen.
	 */
	public void initImportData()
	{
		initKategorie();
		initLieferinformation();
	}
	/**
	 * Column names are compared ignoring case and match the twelve names that getAlleFelder
	 * registers; any other column goes to the superclass.
	 */
	public String getAsListenElement(ListenElement aListenElement)
	{
		if (aListenElement.getName().get().equalsIgnoreCase("Kategorie"))
			return getKategorie().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Artikelnummer"))
			return getLieferinformation().getArtikelNummerAsString();
		else if (aListenElement.getName().get().equalsIgnoreCase("Bezeichnung"))
			return getLieferinformation().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Spezifikation"))
			return getLieferinformation().getSpezifikation().get();
		else if (aListenElement.getName().get().equalsIgnoreCase("freie Bezeichn."))
			return getBezeichnung().get();
		else if (aListenElement.getName().get().equalsIgnoreCase("Kostengruppe"))
			return getKostenGruppe().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Lieferant"))
			return getLieferant().objectNameQueryStatus();
		else if (aListenElement.getName().get().equalsIgnoreCase("Sachbearbeiter"))
			return getFrame().getSachbearbeiter().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Kontakt"))
			return getFrame().getKontaktArt().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Datum"))
			return getDatum().toString();
		else if (aListenElement.getName().get().equalsIgnoreCase("Ansprechpartner"))
			return getFrame().getAnsprechPartner().objectName();
		else if (aListenElement.getName().get().equalsIgnoreCase("Anschrift"))
			return getFrame().getAnschrift().objectName();
		else
			return super.getAsListenElement(aListenElement);
	}
	/**
	 * Appends twelve left-aligned columns after the inherited ones, with the third argument
	 * running from 9 to 20 in the listed order.
	 */
	public NamedObjectIds getAlleFelder()
	{
		NamedObjectIds tr=super.getAlleFelder();
		tr.newItem("Kategorie","FeldLinksbündig",9);
		tr.newItem("Artikelnummer","FeldLinksbündig",10);
		tr.newItem("Bezeichnung","FeldLinksbündig",11);
		tr.newItem("Spezifikation","FeldLinksbündig",12);
		tr.newItem("freie Bezeichn.","FeldLinksbündig",13);
		tr.newItem("Kostengruppe","FeldLinksbündig",14);
		tr.newItem("Lieferant","FeldLinksbündig",15);
		tr.newItem("Sachbearbeiter","FeldLinksbündig",16);
		tr.newItem("Kontakt","FeldLinksbündig",17);
		tr.newItem("Datum","FeldLinksbündig",18);
		tr.newItem("Ansprechpartner","FeldLinksbündig",19);
		tr.newItem("Anschrift","FeldLinksbündig",20);
		return tr;		
	}
	/**
	 * Uses the supplier's name whatever dialog is passed in.
	 */
	public String getPrintJobKunde(String dialog)
	{
		return getLieferant().getName().get();
	}
	/**
	 * Handles only the explanation and category-tree dialogs here; all others go to the
	 * superclass.
	 */
	public ParameterHashtable getNewDataFor(
		String aDialog,
		ParameterHashtable aParameter)
	{
		MsSystem.println("EinkAbstractPosition getNewDataFor: " + aDialog);
		if (aDialog.equals("EinkaufErläuterungenFrame"))
			return Einkauf.getEinkauf().getNewDataForErläuterungen(aParameter);
		else if (aDialog.equals("EinkaufLieferinformationenNachKategorieSuchenFrame"))
			return getNewDataForEinkaufLieferinformationenNachKategorieSuchen(aParameter);
		else
			return super.getNewDataFor(aDialog,aParameter);
	}
	/**
	 * Also matches on the supply information description without regard to case. For example,
	 * searching "schraube" finds a description "Schraube M6", since both are upper-cased before
	 * indexOf.
	 */
	public boolean containsIgnoreCase(MsString aSearchString)
	{
		if (super.containsIgnoreCase(aSearchString)||this.getLieferinformation().getBezeichnung().get().toUpperCase().indexOf(aSearchString.get().toUpperCase())>=0)
			return true;

		return false;
	}
	public String getEmailForAusgabe()
	{
		return getFrame().getEmailForAusgabe();
	}
	/**
	 * Empty at this level; both article-selection store methods call it after saving the new
	 * supply information.
	 */
	public void querySendNachrichtAnLagerErwarteteZugaenge()
	{
	}
	/**
	 * Drops aClient and forwards to the two-argument dispatcher.
	 */
	public void storeTheDataFor(
		String aDialog,
		String aClient,
		ParameterHashtable aData)
	{
		String lDialog=aDialog;
		storeTheDataFor(lDialog,aData);
	}
	/**
	 * Unpacks dialog, client and parameters from the message and takes the same path as a direct
	 * store call.
	 */
	public void storeTheDataFor(XmlMessage xmlMessage)
	{
		storeTheDataFor(xmlMessage.getDialog(),xmlMessage.getClient(),xmlMessage.getParameter());
	}
}
