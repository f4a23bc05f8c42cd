package beltavia.einkauf.komponente;
import beltavia.einkauf.database.SqlEinkLieferinformation;
import beltavia.einkauf.komponente.generated.EinkMahnKostenGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;

public class Einkauf extends EinkaufGenerated {
	
	public CreatedObject			importForderung(XmlElement imported) {
		ObjectId fid = new ObjectId(imported.getChild("forderungsID").getText());
		String rid = imported.getValue("rechnungsID");
		// An ID with the prefix "eingang" refers to an invoice created earlier in the same import
		// run and is resolved through the import data; any other ID is loaded as a stored object.
		EinkRechnung r = rid.startsWith("eingang")
						? (EinkRechnung)getImportData().getObject("eingangsrechnung", rid)
						: (EinkRechnung)getTheObject( rid);
		// Every value is set on the invoice before the single updateDatabase call, so one write
		// stores the open item, open amount, discount, date and exchange rate together.
		r.setGeldOffenerPosten(fid);
		r.setGeldOffenerBetrag(new MsAmount(imported.getChild("offenerBetrag").getText()));
		// The discount object is created for this invoice and only its amount is set from the
		// import; the percentage is not filled here.
		EinkBetragProzent sk = new EinkBetragProzent(r);
		sk.setBetrag(new MsAmount(imported.getChild("skontobetrag").getText()));
		r.setGeldSkonto( sk);
		r.setGeldDatum( new MsDate(imported.getChild("datum").getText()));
		r.setGeldWechselkurs( new MsFixedDecimal(imported.getChild("wechselkurs").getText()));
		r.setGeldKursDatum( new MsDate(imported.getChild("kursdatum").getText()));
		r.updateDatabase();
		return new CreatedObject( fid, r);	
	}
	public CreatedObject			importKreditor(XmlElement imported) {
		ObjectId kid = new ObjectId(imported.getChild("objectId").getText());
		EinkLieferant f = (EinkLieferant)importData.getObject("lieferant", imported.getChild("importId").getText());
		f.setFibuKreditor( kid);
		f.updateDatabase();
		return new CreatedObject( kid, f);	
	}
	public CreatedObject			importKreditorkonto(XmlElement imported) {
		ObjectId kid = new ObjectId(imported.getChild("twnGeldverkehrId").getText());
		EinkLieferant f = (EinkLieferant)importData.getObject("lieferant", imported.getChild("importId").getText());
		f.setGeldKreditor( kid);
		f.updateDatabase();
		return new CreatedObject( kid, f);	
	}
	public CreatedObject			importLieferantenGutschrift(XmlElement imported) {
		ObjectId gid = new ObjectId(imported.getChild("geldverkehrID").getText());
		EinkGutschrift g = (EinkGutschrift)importData.getObject("eingangsgutschrift", imported.getChild("gutschriftsID").getText());
		g.setGeldGutschrift( gid);
		g.updateDatabase();
		return new CreatedObject( gid, g);	
	}
   
   public void					importStammdaten(String aPath) {
   	queryInitImportData(aPath);
       // Vorbelegung der Lieferanten als erstes eintragen
       importData.addImportedItem( "lieferant", getLieferanten().getVorbelegung(), "lieferant:0");
       importData.importStammdatenFrom( aPath);
       // Supplier import data is initialised only after all master data has been read.
       importData.initImportData( "lieferant");
   }
   public void							importTest() {
   	// This test run reads a fixed local directory, shows the imported price data, adds the objects
   	// and commits the database.
   	queryInitImportData("c:\\data\\import\\");
      importData.importThisData("matpreis.xml");
      importData.show();
		importData.addObjects();
      Einkauf.getEinkauf().getDatabase().commit();
      MsSystem.println("Done");
   }
   public XmlElement				in_copyAnfrage( XmlMessage aMessage) {
   	XmlElement result = new XmlElement("anfrage");
   	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0).getChild( "kalkObject");
		result.addXmlElement( child.getKey(), child.getText());
   	copyAnfrageAsXmlTo( result, child, theMessage.getChild( 0));
   	return result;
   	
   }
			
   public XmlElement				in_correctLieferinformationen( XmlMessage aMessage) {
   	String cn = "einklieferinformation";
   	// The SQL filter is built by string concatenation, so any quote in the name must be doubled
   	// before it goes into the literal; a name "O'Neil" becomes 'O''Neil'.
   	SqlEinkLieferinformation lis = (SqlEinkLieferinformation)Einkauf.getEinkauf().getDatabase().searchClassname(cn); 
      XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChild( 0);
		for ( int j, i = 0; i < theMessage.getChildren().size(); i++) {
			String bez = theMessage.getChild(i).getValue( "name");
			// Hochkommas im Namen fuer das SQL-Literal verdoppeln
			EinkLieferinformationen los = lis.getAllItemsFromSql( TwPositionenFrames.createSqlSelectString( cn, "bezeichnung = '" + (bez == null ? null : bez.replace("'", "''")) + "'"));
			for ( j = 0; j < los.size(); j++) {
				EinkLieferinformation l = los.get(j);
				// Only top-level entries whose specification starts with "Lieferformat:" are moved
				// to the material named in the same message child; entries with a parent are left
				// untouched.
				if (l.parent() == null && l.getSpezifikation().get().startsWith("Lieferformat:")) {
					AbstractMaterial mat = (AbstractMaterial)getTheObject( theMessage.getChild( i).getString( "einkaufId").get());
					l.updateMaterial(mat);
				}
			}
		}
   	return theMessage;
   }
			
   public XmlElement				in_correctPapierListenPreise( XmlMessage aMessage) {
   	EinkLieferinformationen lis = getKategorien().getBogenPapiere().getAlleLieferinformationen();
   	for ( int i = 0; i < lis.size(); i++) {
   		lis.get(i).correctPapierListenPreiseSB();
   	}
   	// All SB list prices are corrected before any BB price is touched, so a BB correction that
   	// reads SB values sees the already-corrected ones; merging the two loops would change that
   	// order.
   	for ( int i = 0; i < lis.size(); i++) {
   		lis.get(i).correctPapierListenPreiseBB();
   	}
   	return new XmlElement();
   }

	public XmlElement				in_createAnfrageDienstleistungen( XmlMessage aMessage) {
		XmlElement anfragen = aMessage.getXmlElement( "theMessage").getChild( "anfragen");
		AnswerObjects aos = new AnswerObjects();
		// Anfragen werden hier nicht angelegt, die Antwort bleibt leer
		for ( int i = 0; i < anfragen.getChildren().size(); i++) {
		}
		// The reply lists the requests under the key "abgabeID"; with nothing added it is an empty
		// "anfragen" element.
		return aos.asXmlElement( "anfragen", "anfrage", "abgabeID");
	}

   public XmlElement				in_createAnnahmenDienstleistungen(XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		// The delivery is located through the first delivery position of the first "lieferung"
		// entry; all receipts in the message then go to that delivery.
		EinkLieferung lieferung = ((EinkLieferPosition)getTheObject(
			theMessage.getChild( 0).getChildren( "lieferung").get( 0).getChild( "lieferposition").getText())).
			getLieferung();
		lieferung.setZugaengeWgLieferungEinkauf( aMessage); 
   	return theMessage;
   }
		
	public XmlElement				in_createBestellungenDienstleistungen( XmlMessage aMessage) {
		XmlElement bestellungen = aMessage.getXmlElement( "theMessage").getChild( "bestellungen");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < bestellungen.getChildren().size(); i++) {
			aos.add( createBestellungDienstleistungen( bestellungen.getChildren().get( i)));
		}
		// Each created order is answered under its "abgabeID" so the sender can match replies to
		// its submissions.
		return aos.asXmlElement( "bestellungen", "bestellung", "abgabeID");
	}

	public void								in_createBuchungFremdeGutschrift( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
		for ( int i = 0; i < theMessage.getChildren().size(); i++) {
			createBuchungFremdeGutschrift( theMessage.getChildren().get( i));
		}
	}
	
	public void								in_createBuchungFremdeRechnung( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
		for ( int i = 0; i < theMessage.getChildren().size(); i++) {
			createBuchungFremdeRechnung( theMessage.getChildren().get( i));
		}
	}
	
public void							in_createBuchungVersandkosten( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
	for ( int i = 0; i < theMessage.getChildren().size(); i++) {
		XmlElement b = theMessage.getChildren().get( i);
		// Each entry links its booking ID to the invoice it names and stores the invoice at once.
		ObjectId bid = new ObjectId(b.getChild("buchungsID").getText());
		EinkRechnung r = (EinkRechnung)getTheObject(new ObjectId(b.getChild("rechnung").getText()));
		r.setBuchung( bid);
		r.updateDatabase();
	}
}

public XmlElement	in_createEinkaufMaterial(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement mxml = theMessage.getChild( "materialien");
	SonstigesMaterial sm = (SonstigesMaterial)getTheObject( mxml.getChild( 0).getChild( "einkmaterial").getText());
	// Only the first material in the message is handled; its storage part ID is set without an
	// explicit database update.
	sm.setLagerTeil( new ObjectId(mxml.getChild( 0).getChild( "lagerteil").getText()));
	return theMessage;
}

public XmlElement	in_createEinkaufMaterialien(XmlMessage aMessage) {
	XmlElement result = new XmlElement("nodes");
	XmlElement mxml = aMessage.getXmlElement( "theMessage").getChildren().get(0);
	for ( int i = 0; i < mxml.getChildren().size(); i++) {
		XmlElement node = mxml.getChildren().get( i);
		AbstractMaterial material = (AbstractMaterial)getTheObject( node.getObjectId( "nodeId"));
		MaterialUsed mu = null;
		// A category has no parent usage, so its MaterialUsed is found by searching the materials;
		// if none is found the result built so far is returned and the remaining nodes are
		// skipped.
		if ( material.isKategorie()) {
			MsFound found = Einkauf.getEinkauf().getMaterialien().searchMaterial( material);
			if (found.isNil()) {
				MsSystem.println( "Error: Einkauf - in_createEinkaufMaterialien: Kategorie not found");
				return result;
			}
			mu = (MaterialUsed)found.result();
		} else {
			// The parent must be loaded from the database before it is cast and used, or it may
			// not hold its data yet.
			Einkauf.getEinkauf().getDatabase().queryLoadObject( material.parent());
			mu = (MaterialUsed)material.parent();
		}
		createMaterialBaumEbene( mu, node);
		// The newest usage of the material is taken as the source whose material tree is appended
		// to the answer.
		MaterialUsedGenerated quelle = (MaterialUsedGenerated)material.getMaterialien().last();
		quelle.getMaterial().appendAsXmlTo( result, "getMaterialBaumfuerEinkauf");
	}
	return result;
}
		
	public XmlElement	in_createEinkaufNodes(XmlMessage aMessage) {
		XmlElement nodes = aMessage.getXmlElement( "theMessage").getChild( "nodes");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < nodes.getChildren().size(); i++) {
			// Nodes for which no answer is created return null and are left out of the reply.
			AnswerObject aor = createEinkaufNode( nodes.getChildren().get( i));
			if ( aor != null) aos.add( aor);
		}
		return aos.asXmlElement( "nodes", "oneNode", "kalkNode");
	}
	
public XmlElement							in_createErwarteteZugaengeWgBestellungen( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement bestellungen = theMessage.getChildren( "bestellungen").get( 0);
	EinkAbruf einkauf = (EinkAbruf)getTheObject(
		bestellungen.getChild( 0).getChild( "einkaufId").getText());
	// The expected receipts are set on the whole order that the first call-off in the message
	// belongs to, using the full message.
	einkauf.getBestellPosition().getBestellung().setErwarteteZugaengeWgBestellungen( aMessage);  
	return theMessage;
}

	public XmlElement							in_createForderungen( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement zahlungseingaenge = theMessage.getChild( 0).getChild( 0);
		EinkRechnung r = (EinkRechnung)getTheObject( zahlungseingaenge.getChild( "rechnungsID").getText());
		r.setGeldOffenerPosten( new ObjectId(zahlungseingaenge.getChild( "forderungsID").getText()));
		MsAmount offen = zahlungseingaenge.getAmount( "betrag");
		// The open amount is only written when it differs from the invoice total, so a fully open
		// invoice keeps its default.
		if (!r.getBetrag().equals( offen)) {
			((TwRechnung) r).setOffenerBetrag(offen);
		}
		r.updateDatabase();
		return theMessage;
	}
	public XmlElement				in_createGeschaeftsjahr( XmlMessage aMessage) {
		// The company must be loaded before the current financial year statistics and the previous
		// year supplier balances are set, and both happen before the new year is created.
		getFirma().loadFirma();
		((TwGeschue4ftsjahr)getGeschäftsjahre().getLaufendes()).setStatistik();
		getLieferanten().setGuthabenVorjahr();
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		createGeschäftsjahr( theMessage.getChild( 0));
		return theMessage;
	}
	public XmlElement				in_createGeschaeftsjahre( XmlMessage aMessage) {
		// The company is loaded once before all financial years in the message are created.
		getFirma().loadFirma();
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			createGeschäftsjahr( child.getChild( i));
		}
		return theMessage;
	}
		
	public XmlElement				in_createKreditoren( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			EinkLieferant lf = (EinkLieferant)getTheObject( child.getChild( i).getChild( "ID").getText());
			lf.setFibuKreditor( new ObjectId(child.getChild( i).getChild( "kreditor").getText()));
			lf.updateDatabase();
		}
		return theMessage;
	}
		
	public ParameterHashtable	in_createKreditorenUmsaetze( XmlMessage aMessage) {
		XmlElement gjNodes = aMessage.getXmlElement( "theMessage").getChild( "geschaeftsjahre");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < gjNodes.getChildren().size(); i++) {
			aos.add( createKreditorenUmsaetze( gjNodes.getChildren().get( i)));
		}
		ParameterHashtable result = new ParameterHashtable( new String[]{"XmlElement", "theMessage"});
		// The answer is wrapped in a parameter table under "theMessage", unlike the other handlers
		// that return the element directly.
		result.putXmlElement( "theMessage", aos.asXmlElement( "geschaeftsjahre", "geschaeftsjahr", "ID"));
		return result;
	}
		
	public XmlElement				in_createKreditorkonten( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			EinkLieferant lf = (EinkLieferant)getTheObject( child.getChild( i).getChild( "kreditorID").getText());
			lf.setGeldKreditor( new ObjectId(child.getChild( i).getChild( "kontoID").getText()));
			lf.updateDatabase();
		}
		return theMessage;
	}
		
public XmlElement	in_createLieferantenRechnungsGutschriften( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement imported = theMessage.getChild( 0).getChild( 0);
	EinkGutschrift g = (EinkGutschrift)getTheObject( imported.getChild( "gutschrift").getText());
	ObjectId oid = new ObjectId(imported.getChild( "offenerPosten").getText());
	// ID 0: kein offener Posten zu verrechnen
	if ( oid.getIdAsInt() != 0) {
		EinkRechnung r = (EinkRechnung)Einkauf.getEinkauf().getTheObject( oid);
		MsFixedDecimal betrag = new MsFixedDecimal(imported.getChild( "betrag").getText());
		((TwRechnung) r).setOffenerBetrag(new MsAmount(betrag));
		r.updateDatabase();
	}
	g.setGeldGutschrift( new ObjectId(imported.getChild( "gutschriftsID").getText()));
	g.updateDatabase();
	return theMessage;
}

public XmlElement							in_createLieferinformationen(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement("theMessage");
	createLieferinformationen( aMessage);
	return theMessage;
}

	public XmlElement				in_createLieferpositionenDienstleistungen(XmlMessage aMessage) {
		XmlElement positionenXml = aMessage.getXmlElement("theMessage").getChild( 0);
		// All delivery positions in this message are recorded for the user named in "user".
		Mitarbeiter machender = Teamwork.getTeamwork().getFirma().searchMitarbeiter( positionenXml.getObjectId( "user"));
		XmlElement annahmen = positionenXml.getChild( "annahmen");
		CreatedObjects cos = new CreatedObjects();
		for ( int i = 0; i < annahmen.getChildren().size(); i++) {
			AnswerObject co = createLieferpositionDienstleistungen( annahmen.getChildren().get( i), machender);
			cos.add( co);
		}
		return cos.asXmlElement( "annahmen", "lieferposition", "annahmeID");
	}
	
	public XmlElement	in_createLieferungWgZugangLager(XmlMessage aMessage) {
		XmlElement zugaengeXml = aMessage.getXmlElement( "theMessage").getChild( 0);
		// The same user is passed to every receipt in the message.
		Mitarbeiter machender = Teamwork.getTeamwork().getFirma().searchMitarbeiter( zugaengeXml.getObjectId( "user"));
		XmlElement zugaenge = zugaengeXml.getChild( "zugaenge");
		CreatedObjects cos = new CreatedObjects();
		for ( int i = 0; i < zugaenge.getChildren().size(); i++) {
			CreatedObject co = createLieferungWgZugangLager( zugaenge.getChildren().get( i), machender);
			cos.add( co);
		}
		return cos.asXmlElement( "zugaenge", "einkauflieferung", "zugangsposition");
	}
	
public XmlElement								in_createMahnforderungen( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement imported = theMessage.getChild( 0).getChild( 0);
	EinkLieferant l = (EinkLieferant)getTheObject( imported.getChild( "kontoID").getText());
	// The dunning claim is stored on the supplier's latest dunning cost entry; no updateDatabase
	// follows in this method.
	EinkMahnKostenGenerated mk = (EinkMahnKostenGenerated)l.getMahnKosten().last();
	mk.setMahnForderung( new ObjectId(imported.getChild( "mahnID").getText()));
	return theMessage;
}

public XmlElement							in_createPartnerbetriebe(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	EinkLieferant l = (EinkLieferant)getTheObject( theMessage.getChild( 0).getChild( 0).getChild( "lieferantenId").getText());
	l.createPartnerbetriebe( aMessage); 
	return theMessage;
}
	
	public XmlElement	in_createStornoEinkLieferungWgRetoureLager(XmlMessage aMessage) {
		XmlElement abgaengeXml = aMessage.getXmlElement( "theMessage").getChild( "abgaenge");
		CreatedObjects cos = new CreatedObjects();
		for ( int i = 0; i < abgaengeXml.getChildren().size(); i++) {
			cos.add( createStornoEinkaufLieferungWgRetoureLager( abgaengeXml.getChildren().get( i)));
		}
		return cos.asXmlElement( "abgaenge", "einkaufID", "abgangsID");
	}
		
public XmlElement									in_createVersandkostenGruppe( XmlMessage aMessage) {
	XmlElement vg = aMessage.getXmlElement( "theMessage").getChild( 0);
	// The new shipping cost group's object ID is returned as "vorgangsId" so the sender can refer
	// to it.
	EinkVersandKostenGruppe evkg = getVersandKostenGruppen().newItem();
	evkg.setName(vg.getString( "bezeichnung"));
	evkg.setBuchhaltungId(vg.getObjectId( "buchhaltungId"));
	return new XmlElement( "vorgangsId", evkg.getObjectId().toString());
}
			
	public XmlElement	in_createZugaengeWgLieferungEinkauf( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0).getChildren( "lagerId").get( 0);
		// Only the first "lagerId" entry is used to find the delivery; the full message is then
		// passed on to set the receipts.
		EinkLieferung lieferung = ((EinkLieferPosition)getTheObject(child.getChild( "einkaufId").getText())).getLieferung();
		lieferung.setZugaengeWgLieferungEinkauf( aMessage); 
		return theMessage;
	}

}
