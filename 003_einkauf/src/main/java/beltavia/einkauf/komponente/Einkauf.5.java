package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.AbstractMaterialLeafGenerated;
import beltavia.einkauf.komponente.generated.EinkRechnungsPositionenGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.PreisEinheitenGenerated;
import beltavia.einkauf.komponente.generated.SelectionTypenGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwNummerGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public class Einkauf extends EinkaufGenerated
{


	public ParameterHashtable getNewDataForStatistikUmsatzProLieferant(ParameterHashtable hashtable)
	{
		EinkGeschue4ftsjahr geschäftsjahr = (EinkGeschue4ftsjahr) hashtable.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(hashtable.getNamedObjectId("vergleich"));
		TwnLegendenTyp legendenTyp = TwnLegendenTyp.getObject(hashtable.getNamedObjectId("legende"));
		TwnStatistikItemTyp statistikItemTyp = TwnStatistikItemTyp.getObject(hashtable.getNamedObjectId("monat"));

		XmlElement graphics = null;

		// Only when "queryAll" is set is the chart computed; otherwise a placeholder graphic is
		// sent, so the client can show the dialog at once and ask again for the full data.
		if (hashtable.getBoolean("queryAll").get())
			graphics =
				createGraphicsXmlForStatistikUmsatzProLieferant(
					statistikItemTyp,
					geschäftsjahr,
					vergleichsTyp,
					legendenTyp);
		else
			graphics = TwnTransformChart3D.createGraphicsForPleaseWait();

		// The flag is passed on so the returned data tells the client whether the graphic is final
		// or only the placeholder.
		return getTheDataForStatistik(
			graphics,
			TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
			statistikItemTyp,
			geschäftsjahr.asNamedObjectId(),
			TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
			vergleichsTyp,
			legendenTyp,
			hashtable.getBoolean("queryAll").get());
	}

	public ParameterHashtable getNewDataForStatistikUmsatzProMonat(ParameterHashtable hashtable)
	{
		EinkGeschue4ftsjahr geschäftsjahr = (EinkGeschue4ftsjahr) hashtable.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(hashtable.getNamedObjectId("vergleich"));
		TwnLegendenTyp legendenTyp = TwnLegendenTyp.getObject(hashtable.getNamedObjectId("legende"));
		TwnStatistikItemTyp statistikItemTyp = TwnStatistikItemTyp.getObject(hashtable.getNamedObjectId("monat"));

		XmlElement graphics = null;

		// Same split as for the supplier statistic: full chart only on "queryAll", placeholder
		// otherwise.
		if (hashtable.getBoolean("queryAll").get())
			graphics =
				createGraphicsXmlForStatistikUmsatzProMonat(
					statistikItemTyp,
					geschäftsjahr,
					vergleichsTyp,
					legendenTyp);
		else
			graphics = TwnTransformChart3D.createGraphicsForPleaseWait();

		return getTheDataForStatistik(
			graphics,
			TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
			statistikItemTyp,
			geschäftsjahr.asNamedObjectId(),
			TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
			vergleichsTyp,
			legendenTyp,
			hashtable.getBoolean("queryAll").get());
	}
	public Kategorien getNichtReservierteKategorien()
	{
		return getKategorien().getNichtReservierteKategorien();
	}


	public AnswerObject getNummernkreise(XmlElement xml)
	{
		// The message must carry an "ID" child holding the id of a business year; getTheObject of
		// that id is cast to Geschue4ftsjahr and fails for any other type.
		ObjectId id = new ObjectId(xml.getChild("ID").getText());

		TwGeschue4ftsjahr geschäftsjahr = getGeschäftsjahr((Geschue4ftsjahr) getTheObject(id));

		// Keys and types alternate in pairs: each type name is followed by the key it applies to.
		ParameterHashtable parameter =
			new ParameterHashtable(
				new String[] {
					"String",
					"anfragen",
					"String",
					"bestellungen",
					"String",
					"lieferungen",
					"String",
					"rechnungen",
					"String",
					"gutschriften" });

		// Each entry is the last number issued in this business year for one kind of transaction,
		// as text.
		parameter.putString("anfragen", geschäftsjahr.getLastNumberAsString("Anfrage"));
		parameter.putString("bestellungen", geschäftsjahr.getLastNumberAsString("Bestellung"));
		parameter.putString("lieferungen", geschäftsjahr.getLastNumberAsString("Lieferung"));
		parameter.putString("rechnungen", geschäftsjahr.getLastNumberAsString("Rechnung"));
		parameter.putString("gutschriften", geschäftsjahr.getLastNumberAsString("Gutschrift"));

		return new AnswerObject(id, geschäftsjahr, parameter);
	}

	public String getOffenerBetragAsString(boolean total)
	{
		// Without total an empty string is returned, so callers can show a blank field instead of
		// a sum.
		if (!total)
			return "";

		// Suppliers are summed without the default entries, so template records do not add to the
		// open amount.
		return getLieferanten().getOhneDefaults().getGesamtOffen().toString();
	}



	public ParameterHashtable getParameterForVorgang(XmlMessage message)
	{
		TwPositionenFrame vorgang = (TwPositionenFrame) message.getParameter().getTheObjectFromObjectId("vorgang");

		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectId",
					"vorgangsArt",
					"NamedObjectId",
					"geschaeftsjahr",
					"Integer",
					"eigeneNummer",
					"NamedObjectId",
					"vorgang" });

		// With no "vorgang" in the message the table is returned with its keys declared but no
		// values set.
		if (vorgang != null)
		{
			// searchIndexOf is trusted to find the transaction name in the list of kinds; a miss
			// would make get fail or pick a wrong entry.
			hashtable.putNamedObjectId(
				"vorgangsArt",
				getVorgangsArten().get(getVorgangsArten().searchIndexOf(vorgang.getVorgangName())));
			hashtable.putNamedObjectId("geschaeftsjahr", vorgang.getNummer().getGeschäftsjahr().asNamedObjectId());
			hashtable.putInteger("eigeneNummer", vorgang.getNummer().getLaufendeNummer());
			hashtable.putNamedObjectId("vorgang", vorgang.getNamedObjectId());
		}

		return hashtable;
	}


	/**
	 * Gibt die zur Verfügung stehenden Preislisten zurück,
	 * die auf das übergebene Materialobjekt zutreffen.
	 *
	 * @param object Material dessen Preislisten bestimmt werden sollen
	 * @return AnswerObject null, wenn das übergebene object nicht vom Typ Material ist,
	 * 		   ansonsten geeignete Preislisten des Materials
	 */
	public AnswerObject getPreise(MsAbstractObject object)
	{
		if (!(object instanceof AbstractMaterialLeaf))
			return null;

		ParameterHashtable parameter = new ParameterHashtable(new String[] { "NamedObjectIds", "lieferinfo" });

		AbstractMaterialLeaf material = (AbstractMaterialLeaf) object;
		// Price lists first, then the supplier's own delivery infos are appended to the same list;
		// the order of idList is the order the client sees.
		NamedObjectIds idList =
			material.getPreislistenFor(new EinkPreislisten(), material.getLieferinformationen().getLieferanten()).getInfos();

		idList.addAll(material.getLieferinformationen().getInfos());

		parameter.putNamedObjectIds("lieferinfo", idList);

		return new AnswerObject(material.getKalkMaterialId(), new MsObject(), parameter);
	}

	public static PreisEinheit getPreisEinheit(MsPreisEinheit einheit)
	{
		// The table is zero-based while MsPreisEinheit ids start at 1, so id 1 maps to index 0; an
		// id of 0 or above the table size fails with an index error.
		return getEinkauf().getPreisEinheiten().get(einheit.getIdAsInt() - 1);
	}
	public String getPrintJobBetreff(String dialog, ParameterHashtable parameter)
	{
		// Only the supplier turnover dialog has its own print subject; every other dialog uses the
		// inherited one.
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProLieferantFrame"))
			return getPrintJobBetreffForUmsätzeProLiefant(parameter);
		else
			return super.getPrintJobBetreff(dialog, parameter);
	}


	public String getPrintJobBetreffForUmsätzeProLiefant(ParameterHashtable hashtable)
	{
		return "Umsätze pro Lieferant " + getZeitraum(hashtable).toString();
	}

	public EinkQuickTexte getQuickTexte()
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTexte();
	}

	public EinkQuickTextGruppen getQuickTextGruppen()
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextGruppen();
	}

	public EinkQuickTextTasten getQuickTextTasten()
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten();
	}

	public EinkQuickTextTasten getQuickTextTasten1(TwQuickTextTaste parent)
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten1(parent);
	}

	public EinkQuickTextTasten getQuickTextTasten2(TwQuickTextTaste parent)
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten2(parent);
	}

	public String getRangeAsString(MsDateRange range)
	{
		// The first dot ends the day part of the formatted date; everything after it is month and
		// year, with dots turned into slashes.
		int year = range.getFrom().toString().indexOf(".");

		String result = range.getFrom().toString().substring(year + 1).replace('.', '/');

		// Takes the two month digits plus the slash, e.g. a "from" date printed as 05.03.2024
		// gives "03/2024", so month is "03/" and the result is "03/24".
		String month = result.substring(0, 3);

		// letzte 2 Stellen des Jahres
		String lastTwoDigits = result.substring(result.length() - 2);

		return month + lastTwoDigits;
	}

	public EinkRechnungsPositionen getRechnungspositionenImRange(
		EinkRechnungsPositionen rechnungsPositionen,
		MsDateRange range)
	{
		EinkRechnungsPositionen items = new EinkRechnungsPositionen();

		// Keeps the positions whose date lies in the range, in the original order; an empty input
		// gives an empty result.
		for (int i = 0; i < rechnungsPositionen.size(); i++)
			if (range.dateWithin(((TwPosition) rechnungsPositionen.get(i)).getDatum()))
				items.add(rechnungsPositionen.get(i));

		return items;
	}

	public EinkRechnungsPositionen getRechnungspositionenVorjahr(
		EinkRechnungsPositionen rechnungsPositionen,
		MsDateRange range)
	{
		EinkRechnungsPositionen items = new EinkRechnungsPositionen();
		// Same filter, but over the same period one year earlier, used for the previous-year
		// comparison.
		MsDateRange vorjahr = range.getLastYear();

		for (int i = 0; i < rechnungsPositionen.size(); i++)
			if (vorjahr.dateWithin(((TwPosition) rechnungsPositionen.get(i)).getDatum()))
				items.add(rechnungsPositionen.get(i));

		return items;
	}

	public SelectionTyp getSelectionTypFor(String dialogName)
	{
		// Relies on the selection type list holding at least five entries in the order used by
		// getSelectionTypIndexFor.
		return getSelectionTypen().get(getSelectionTypIndexFor(dialogName));
	}
	public int getSelectionTypIndexFor(String dialogName)
	{
		// Bestellungen
		int result = 0;

		if (dialogName.equals("EinkaufBestellungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			result = 1;

		// Lieferungen
		if (dialogName.equals("EinkaufLieferungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			result = 2;

		// Rechnungen
		if (dialogName.equals("EinkaufRechnungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			result = 3;

		// Gutschriften
		if (dialogName.equals("EinkaufGutschriftenAuswaehlenFrame")
			|| dialogName.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			result = 4;

		return result;
	}


	public EinkTextbausteinDokumente getTextbausteinDokumente()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteinDokumente();
	}

	public EinkTextbausteine getTextbausteine()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteine();
	}

	public EinkTextbausteinVarianten getTextbausteinVarianten()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteinVarianten();
	}

	public ParameterHashtable getTheDataFor(String dialog, String client)
	{
		MsSystem.println("Einkauf getTheDataFor: " + dialog);

		// Dialog names are matched exactly here, except the statistic and paper dialogs below,
		// which ignore case; names not listed fall through to the inherited lookup.
		if (dialog.equals("EinkaufPortalFrame"))
			return new ParameterHashtable();
		if (dialog.equals("EinkaufLieferantenauswahlFrame"))
			return getTheDataForEinkaufLieferantenauswahl(client);
		if (dialog.equals("EinkaufLieferantenstammFrame"))
			return getTheDataForEinkaufLieferanten(client);
		if (dialog.equals("LieferantVorbelegungFrame"))
			return getLieferanten().getVorbelegung().getThePageDataForEinkaufLieferantenstamm();

		if (dialog.equals("EinkaufLieferantenstammEigenschaften2Frame"))
			return getLieferanten().getVorbelegung().getTheDataForEinkaufLieferantenstammEigenschaften();

		if (dialog.equals("EinkaufKategorieBestimmenLieferinformationenFrame"))
			return getTheDataForEinkaufKategorieBestimmenLieferinformationen();
		if (dialog.equals("LieferinformationenKategorienBearbeitenFrame"))
			return getTheDataForLieferinformationenKategorienBearbeiten();
		if (dialog.equals("EinkaufLieferinformationenFrame"))
			return getTheDataForEinkaufLieferinformationen();
		if (dialog.equals("NeueLieferinformationskategorieFrame"))
			return getKategorien().getDefaultObject().getTheDataForNeueLieferinformationskategorie();

		if (dialog.equals("TextbausteineBearbeitenFrame"))
			return getTheDataForTextbausteineBearbeiten();
		if (dialog.equals("NeuerTextbausteinFrame"))
			return getTextbausteine().getDefaultObject().getTheDataForTextbaustein(true);

		if (dialog.equals("QuicktexteBearbeitenFrame"))
			return getTheDataForQuicktexteBearbeiten();

		if (dialog.equals("StartdialogBestellvorschlägeFrame"))
			return getTheDataForStartdialogBestellvorschläge();

		// The per-supplier and per-group output dialogs share the same start data.
		if (dialog.equals("AusgabedialogUmsaetzeProLieferantFrame"))
			return getTheDataForAusgabeUmsätze();
		if (dialog.equals("AusgabedialogUmsaetzeProGruppeFrame"))
			return getTheDataForAusgabeUmsätze();
		if (dialog.equals("EinkaufVorgangSuchenFrame"))
			return getTheDataForEinkaufVorgangSuchen();
		if (dialog.equals("EinkaufKreditorSuchenFrame"))
			return getTheDataForEinkaufKreditorSuchen();
		if (dialog.equals("EinkaufKostengruppenFrame"))
			return getTheDataForWaren();
		if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		// The credit note dialog uses the variant without status, unlike the other selection
		// dialogs.
		if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählen(dialog, client, false);

		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProLieferantFrame"))
			return getTheDataForStatistikUmsatzProLieferant();
		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProMonatFrame"))
			return getTheDataForStatistikUmsatzProMonat();
		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProBestellwertFrame"))
			return getTheDataForStatistikUmsatzProBestellwert();

		if (dialog.equalsIgnoreCase("PapierÜbersichtFrame"))
			return getTheDataForPapierübersicht();

		return getTheDataFor(dialog);
	}

	public ParameterHashtable getTheDataFor(XmlMessage message)
	{
		return getTheDataFor(message.getDialog(), message.getClient());
	}
	public ParameterHashtable getTheDataForAusgabeUmsätze()
	{
		ParameterHashtable parameter =
			new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(getKomponente(), this);

		ParameterHashtable hashtable =
			new ParameterHashtable(new String[] { "Datum", "vonDatum", "Datum", "bisDatum" });

		// The default period is the previous month; both ends are read from separate calls, which
		// only agree if the month does not change between them.
		hashtable.putDatum("vonDatum", getZeitraumLastMonth().getFrom());
		hashtable.putDatum("bisDatum", getZeitraumLastMonth().getTo());
		// The output dialog parameters are merged into the table after the date fields are set.
		hashtable.addTable(parameter);

		return hashtable;
	}
	public ParameterHashtable getTheDataForEinkaufKategorieBestimmenLieferinformationen()
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"lieferinformationsKategorien",
					"NamedObjectId",
					"lieferinformationsKategorie" });

		hashtable.putNamedObjectIdsAndId(
			"lieferinformationsKategorien",
			"lieferinformationsKategorie",
			getMaterialKategorien().asNamedObjectIds());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufKreditorSuchen()
	{
		return new ParameterHashtable(new String[] {});
	}


	public ParameterHashtable getTheDataForEinkaufLieferanten(String lieferantId)
	{
		// The client string is taken as supplier id; getLieferantFor resolves it, and the result
		// must not be null since its id is read later.
		return getTheDataForEinkaufLieferanten(getLieferantFor(lieferantId));
	}

	public ParameterHashtable getTheDataForEinkaufLieferanten(EinkLieferant ausgwählterLieferant)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(new String[] { "NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferanten" });

		hashtable.putNamedObjectIds("alleLieferanten", getLieferanten().getLieferantenSortedBySortierfolge().asNamedObjectIds());
		hashtable.putNamedObjectId("lieferanten", ausgwählterLieferant.asNamedObjectId());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenauswahl(String lieferantId)
	{
		return getTheDataForEinkaufLieferanten(lieferantId);
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenstamm(String lieferantId)
	{
		return getTheDataForEinkaufLieferantenstamm(getLieferantFor(lieferantId));
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenstamm(EinkLieferant ausgwählterLieferant)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleLieferanten",
					"NamedObjectId",
					"lieferanten",
					"String",
					"sortiertNach" });

		hashtable.putNamedObjectIds("alleLieferanten", getLieferanten().getLieferantenSortedBySortierfolge().asNamedObjectIds());
		hashtable.putNamedObjectId("lieferanten", ausgwählterLieferant.asNamedObjectId());
		// Sends the current sort key so the client can show how the supplier list is ordered.
		hashtable.putString("sortiertNach", getLieferanten().compareObjectAsString());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufLieferinformationen()
	{
		ParameterHashtable hashtable = new ParameterHashtable(new String[] { "XmlElement", "tree" });

		hashtable.putXmlElement("tree", materialien2LevelsAsXml());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufNummerÄndern(TwNummer nummer)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"vorgangsArten",
					"NamedObjectId",
					"vorgangsArt",
					"NamedObjectIds",
					"geschaeftsjahre",
					"NamedObjectId",
					"geschaeftsjahr",
					"NamedObjectIds",
					"monate",
					"NamedObjectId",
					"monat" });

		// The number's parent is expected to be the transaction frame; it supplies the kind of
		// transaction to preselect.
		String vorgangsArt = ((TwPositionenFrame) ((MsObject) nummer).parent()).getVorgangName();
		Geschue4ftsjahr geschäftsjahr = nummer.getGeschäftsjahr();
		int monatsIndex = nummer.getMonat().get();

		hashtable.putNamedObjectIds("vorgangsArten", getVorgangsArten());
		hashtable.putNamedObjectId("vorgangsArt", getVorgangsArten().get(getVorgangsArten().searchIndexOf(vorgangsArt)));

		hashtable.putNamedObjectIds("geschaeftsjahre", getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		// The year is searched in the list without defaults, so the preselected entry matches one
		// the client can pick.
		hashtable.putNamedObjectId(
			"geschaeftsjahr",
			getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds().search(
				geschäftsjahr.asNamedObjectId()));

		hashtable.putNamedObjectIds("monate", geschäftsjahr.getMonate());
		// The month is looked up by its index within the business year's months, not by calendar
		// month.
		hashtable.putNamedObjectId("monat", geschäftsjahr.getMonate().search(monatsIndex));

		return hashtable;
	}

}
