package beltavia.verkauf.komponente;
import beltavia.system.ClientDataAssociation;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;

public class Verkauf extends beltavia.verkauf.komponente.generated.VerkaufGenerated {

    /**
     * Static, set through setVerkauf and setTeamwork.
     */
    static Verkauf verkauf;
    static Teamwork teamwork;    

    static public void setAngebot(VerkAnschriftVerwendungsArt aAnschriftVerwendungsArt) {      
    };
    
    public void setFirmaAsKunde(VerkKunde aKunde) {        
    };
    
    public void setProviEmpfängerUnbestimmt(VerkEmpfue4nger empf) {};
    
    protected VerkTextbaustein neuerTextbaustein;    
    
    /**
     * Expects "theMessage" with at least one child, whose children each carry verkId and proviId.
     * Every referenced invoice position gets the commission settlement id and is written on its
     * own.
     */
    public XmlElement setAbgerechnet(XmlMessage message) {
        XmlElement theElement = message.getXmlElement("theMessage").getChildren().get(0);             
        XmlElements theElements = theElement.getChildren();
        VerkRechnungsPosition aRechungsPosition;       
        for (int i = 0; i < theElements.size(); i++) {
            aRechungsPosition = (VerkRechnungsPosition) getTheObject(theElements.get(i).getChild("verkId").getText());
            aRechungsPosition.setProvisionsAbrechnung(new ObjectId(theElements.get(i).getChild("proviId").getText()));
            aRechungsPosition.updateDatabase();              
        }        
        return theElement;
    }
    
    public void setKundeFor(String dialog, VerkKunde kunde) {        
        if(clientData.hasJumpTo(kundenDialog, dialog))
        {
            ClientDataAssociation aKundenDialog = clientData.getJumpTo(kundenDialog, dialog);
            // A different customer for the same dialog invalidates that dialog's earlier
            // selections, so they are reset before the new customer is stored. Setting the same
            // customer again keeps them.
            if(!aKundenDialog.getTheObject().equals(kunde))
            {
                resetClientSelectionsFor(dialog);
            }            
            aKundenDialog.setTheObject(kunde);            
        }
        else
        {            
            // No jump-to entry exists yet for this dialog, so one is created and nothing is reset.
            clientData.addJumpTo(kundenDialog, dialog, kunde);
        }
    }
    
    /**
     * Key under which the customer per dialog is kept in clientData; setKundeFor depends on it.
     */
    protected String kundenDialog = "Kunden";
    
    /**
     * "abruf" may name a call-off or an article position; the production order id is stored on
     * whichever it is, and the object is written in either case.
     */
    public XmlElement setNeueAuftraegeAnlegen(XmlElement theKommunikation) {
        AbstractVerkaufsObject pos = (AbstractVerkaufsObject) getTheObject(theKommunikation.getChild("abruf").getText());
        //Produktionsauftrag der Position bzw. dem Abruf zuordnen
        ObjectId aProdId = new ObjectId(theKommunikation.getChild("produktionsauftrag").getText());
        if (!pos.isArtikelPosition()) {
            ((VerkAbruf) pos).setProduktionsAuftragId(aProdId);
            pos.updateDatabase();
        }
        else
        {            
            ((ArtikelPosition) pos).setProduktion(aProdId);            
            pos.updateDatabase();
        }
        return theKommunikation;
    }
        
    public ParameterHashtable sendMessageQueryRemoveAuftrag(XmlMessage aMessage) {
        //Bezugsobjekt besorgen:
        VerkAbstractAuftragsPosition aPosition = (VerkAbstractAuftragsPosition) getTheObject(new ObjectId(aMessage.getBezugsobjekt()));
        // The reply is the negation: removing all order positions is allowed only when no position
        // of the order has follow-up positions or is confirmed.
        boolean hasFolgePositionen = aPosition.getAuftrag().getPositionen().hasFolgepositionenOrIsBestätigt();
        // A single declared boolean key; putBoolean below must use the same name.
        ParameterHashtable aHashtable = new ParameterHashtable(new String[]{"boolean", "queryRemoveAlleAuftragsPositionen"});
        aHashtable.putBoolean("queryRemoveAlleAuftragsPositionen", !hasFolgePositionen);
        return aHashtable;        
    }
    
    public ParameterHashtable sendMessageQueryRemoveRechnung(XmlMessage aMessage) {
        //Bezugsobjekt besorgen:
        VerkRechnungsPosition aPosition = (VerkRechnungsPosition) getTheObject(new ObjectId(aMessage.getBezugsobjekt()));
        boolean hasGutschriften = aPosition.getRechnung().getPositionen().hasGutschrift();
        boolean isGemahnt = aPosition.getRechnung().isGemahnt();
        //Initialisierungen:
        boolean aQueryRemoveBuchungen = false;
        boolean aQueryRemoveVerbindlichkeiten = false;
        // Removal is only attempted for an invoice with neither credit notes nor reminders;
        // otherwise both query flags stay false and are reported as such.
        if(!hasGutschriften && !isGemahnt)
        {
            // Each step runs only if the previous one agreed: the bookings query first, then the
            // request to remove liabilities in payment transactions, and the bookings are removed
            // last, only when both returned true.
            aQueryRemoveBuchungen = out_queryRemoveBuchungen(aPosition.getRechnung());
            if(aQueryRemoveBuchungen)
            {
                aQueryRemoveVerbindlichkeiten = aPosition.getRechnung().sendMessageAnGeldVerkehrRemoveVerbindlichkeiten();            
                if(aQueryRemoveVerbindlichkeiten)
                {
                    out_removeBuchungen(aPosition.getRechnung());
                }
            }
        }
        // The constructor takes alternating type and key pairs; every key put below must be
        // declared here with type "boolean".
        ParameterHashtable aHashtable = new ParameterHashtable(new String[]{
            "boolean", "hasGutschriften",
            "boolean", "isGemahnt",
            "boolean", "queryRemoveBuchungen",
            "boolean", "queryRemoveVerbindlichkeiten"});
        aHashtable.putBoolean("hasGutschriften", hasGutschriften);
        aHashtable.putBoolean("isGemahnt", isGemahnt);
        aHashtable.putBoolean("queryRemoveBuchungen", aQueryRemoveBuchungen);
        aHashtable.putBoolean("queryRemoveVerbindlichkeiten", aQueryRemoveVerbindlichkeiten);   
        return aHashtable;        
    }
    
    /**
     * Each element holds verkaufMahnID, which must resolve to a VerkMahnung, and
     * offeneMahngebuehr. Each reminder is written one at a time.
     */
    public void setMahnPosten(XmlElements elements) {
        XmlElement anElement;
        VerkMahnung aMahnung;
        for (int i = 0; i < elements.size(); i++) {
            anElement = elements.get(i);
            aMahnung = (VerkMahnung) getTheObject(anElement.getChild("verkaufMahnID").getText());
            aMahnung.setOffenerMahnGebühr(new MsAmount(anElement.getChild("offeneMahngebuehr").getText()));
            aMahnung.updateDatabase();
        }
    }

    /**
     * Each element must contain geldID, rechnungsID, offenerBetrag, skontobetrag, datum,
     * wechselkurs and kursdatum, and rechnungsID must resolve to a VerkRechnung.
     */
    public void setOffenePosten(XmlElements elements) {
        XmlElement anElement;
        VerkRechnung aRechnung;
        for (int i = 0; i < elements.size(); i++) {
            anElement = elements.get(i);
            ObjectId aGeldId = new ObjectId(anElement.getChild("geldID").getText());
            aRechnung = (VerkRechnung) getTheObject(anElement.getChild("rechnungsID").getText());
            MsAmount anOffenerBetrag = new MsAmount(anElement.getChild("offenerBetrag").getText());
            MsAmount aSkontobetrag = new MsAmount(anElement.getChild("skontobetrag").getText());
            MsDate aKalendertag = new MsDate(anElement.getChild("datum").getText());
            MsFixedDecimal aWechselkurs = new MsFixedDecimal(anElement.getChild("wechselkurs").getText());
            MsDate aKursdatum = new MsDate(anElement.getChild("kursdatum").getText());
            //Zuordnung des Geldeingangs:
            aRechnung.setGeldOffenerPosten(aGeldId);            
            aRechnung.setGeldOffenerBetrag(anOffenerBetrag);
            aRechnung.getGeldSkonto().setBetrag(aSkontobetrag);
            //Werte für den Geldverkehr sichern:
            aRechnung.setGeldDatum(aKalendertag);
            aRechnung.setGeldWechselkurs(aWechselkurs);
            aRechnung.setGeldKursDatum(aKursdatum);
            //Wenn es gemahnt ist, dann stelle noch die Verzugszinsen zur Verfügung:
            if(aRechnung.isGemahnt())
            {
                MsAmount anOffenerVerzugsMahnBetrag = new MsAmount(anElement.getChild("offenerzinsbetrag").getText());
                aRechnung.getAktuelleMahnPosition().setOffeneVerzugsZinsen(anOffenerVerzugsMahnBetrag);
                aRechnung.getAktuelleMahnPosition().setOffenerMahnBetrag(MsAmount.sumOf(anOffenerBetrag, anOffenerVerzugsMahnBetrag));
                aRechnung.getAktuelleMahnPosition().updateDatabase();
            }
            aRechnung.getGeldSkonto().updateDatabase();
            //Auch neuberechnen....
            aRechnung.updateSelectionStatus();
        }   
    }
    
    /**
     * The fixed list indices pair with cost kinds as follows: 0 Vorstufe, 1 Plattenkopie, 2
     * Rohbogen, 3 Druck, 4 Weiterverarbeitung, 5 BuBi, 6 Versand, 7 Autorenkorrektur, 8
     * Papierkosten, 9 Direkteingabe. The list must hold at least ten entries. The TextEins setters
     * write to the database right away; the TextZwei setters only set the value.
     */
    public void setAutorenkorrekturEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(7).setText1(string);
        getEinzelkostenRechenvorschriften().get(7).updateDatabase();
    }

    public void setAutorenkorrekturEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(7).setText2(string);
    }

    public void setBuBiEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(5).setText1(string);
        getEinzelkostenRechenvorschriften().get(5).updateDatabase();
    }

    public void setBuBiEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(5).setText2(string);
    }

    public void setDirekteingabeEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(9).setText1(string);
        getEinzelkostenRechenvorschriften().get(9).updateDatabase();
    }

    public void setDirekteingabeEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(9).setText2(string);
    }

    public void setDruckEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(3).setText1(string);
        getEinzelkostenRechenvorschriften().get(3).updateDatabase();
    }

    public void setDruckEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(3).setText2(string);
    }

    public void setPapierkostenEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(8).setText1(string);
        getEinzelkostenRechenvorschriften().get(8).updateDatabase();
    }

    public void setPapierkostenEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(8).setText2(string);
    }

    public void setPlattenkopieEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(1).setText1(string);
        getEinzelkostenRechenvorschriften().get(1).updateDatabase();
    }

    public void setPlattenkopieEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(1).setText2(string);
    }

    public void setRohbogenEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(2).setText1(string);
        getEinzelkostenRechenvorschriften().get(2).updateDatabase();
    }

    public void setRohbogenEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(2).setText2(string);
    }

    /**
     * Each child of the first child of "theMessage" is handled by the XmlElement overload above,
     * in order. The first child is returned as the reply.
     */
    public XmlElement setNeueAuftraegeAnlegen(XmlMessage aMessage) {
        XmlElement theElement = aMessage.getXmlElement("theMessage").getChildren().get(0);
        for (int i = 0; i < theElement.getChildren().size(); i++) {
            setNeueAuftraegeAnlegen(theElement.getChildren().get(i));
        }
        return theElement;
    }
    
    /**
     * Only order positions take over the status, and only when their disposition parameters do not
     * ask for generation. Any other object is left unchanged and the element is still returned.
     */
    public XmlElement setProduktionsstatus(XmlMessage aMessage) {
        XmlElement theElement = aMessage.getXmlElement("theMessage").getChildren().get(0);
        AbstractVerkaufsObject aVerkaufsObject = (AbstractVerkaufsObject) getTheObject(theElement.getChild("position").getText());
        if(aVerkaufsObject.isAuftragsPosition())
        {
            MsString aNewStatus = new MsString(theElement.getChild("status").getText());
            //Status nur übernehmen, wenn die Position nicht generiert werden soll
            if(((VerkAuftragsPosition) aVerkaufsObject).getDispositionsparameter().getQueryGenerieren().get()== false)
            {            
                // The incoming status text is matched against known statuses by searchStatus
                // before it is assigned.
                VerkAuftragsPosStatus aStatus = searchStatus(aNewStatus);
                ((VerkAuftragsPosition) aVerkaufsObject).setStatus(aStatus);
                aVerkaufsObject.updateDatabase();
            }            
        }
        return theElement;
    }
    
    public void setVersandEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(6).setText1(string);
        getEinzelkostenRechenvorschriften().get(6).updateDatabase();
    }

    public void setVersandEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(6).setText2(string);
    }

    public void setVorstufeEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(0).setText1(string);
        getEinzelkostenRechenvorschriften().get(0).updateDatabase();
    }

    public void setVorstufeEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(0).setText2(string);
    }

    public void setWeiterverarbeitungEinzelkostenTextEins(MsString string) {
        getEinzelkostenRechenvorschriften().get(4).setText1(string);
        getEinzelkostenRechenvorschriften().get(4).updateDatabase();
    }

    public void setWeiterverarbeitungEinzelkostenTextZwei(MsString string) {
        getEinzelkostenRechenvorschriften().get(4).setText2(string);
    }

    public void storeTheDataForKundenstammKundendaten(ParameterHashtable aHashtable) {
    }

    public void storeTheDataForMusterauftragBearbeitenAuswahlMusterauftraege(ParameterHashtable aHashtable) {
    }
    
    public void storeTheDataForQuicktexteBearbeiten(ParameterHashtable aHashtable) {
    }
    
    /**
     * The static references are shared by every instance and hold whichever object was set last.
     */
    public static void setVerkauf(Verkauf theVerkauf) {
        verkauf = theVerkauf;
    }
    
    public static void setTeamwork(Teamwork theTeamwork) {
        teamwork = theTeamwork;
    }

    // Call-back
    public void storeTheDataFirmenstammPreisgestaltungEinzelkosten(ParameterHashtable hashtable) {
        // Only the first text of each of the ten cost rules is taken from the dialog, each stored
        // under its own hashtable key. Each call writes its own rule.
        setVorstufeEinzelkostenTextEins(hashtable.getString("vorstufeEinzelkostenTextEins"));
        setPlattenkopieEinzelkostenTextEins(hashtable.getString("plattenkopieEinzelkostenTextEins"));
        setRohbogenEinzelkostenTextEins(hashtable.getString("rohbogenEinzelkostenTextEins"));
        setDruckEinzelkostenTextEins(hashtable.getString("druckEinzelkostenTextEins"));
        setWeiterverarbeitungEinzelkostenTextEins(hashtable.getString("weiterverarbeitungEinzelkostenTextEins"));
        setBuBiEinzelkostenTextEins(hashtable.getString("buBiEinzelkostenTextEins"));
        setVersandEinzelkostenTextEins(hashtable.getString("versandEinzelkostenTextEins"));
        setAutorenkorrekturEinzelkostenTextEins(hashtable.getString("autorenkorrekturEinzelkostenTextEins"));
        setPapierkostenEinzelkostenTextEins(hashtable.getString("papierkostenEinzelkostenTextEins"));
        setDirekteingabeEinzelkostenTextEins(hashtable.getString("direkteingabeEinzelkostenTextEins"));
    }

    /**
     * Unpacks dialog, client and parameters from the message and uses the same dispatch as direct
     * calls.
     */
    public void storeTheDataFor(XmlMessage aMessage) {
        storeTheDataFor(aMessage.getDialog(), aMessage.getClient(), aMessage.getParameter());
    }
    
    /**
     * Dispatch by dialog name. The nesting is a plain if/else chain, so the first match wins. Most
     * names are compared case-sensitively, but VerkaufMahnungenErstellenFrame and the
     * Musterauftraege frame are compared ignoring case. A name not listed falls through to the
     * generated superclass.
     */
    public void storeTheDataFor(String dialog, String client, ParameterHashtable hashtable) {
        MsSystem.println("Verkauf storeTheDataFor: " + dialog);
        if (dialog.equals("FirmenstammPreisgestaltungEinzelkostenFrame")) {
            storeTheDataFirmenstammPreisgestaltungEinzelkosten(hashtable);
        } else {
            if (dialog.equals("VerkNeuerKundeFrame")) {
                storeTheDataForVerkNeuerKunde(client, hashtable);
            } else {
                if (dialog.equalsIgnoreCase("VerkaufMahnungenErstellenFrame")) {
                    storeTheDataForVerkaufMahnungenErstellen(hashtable);
                } else {
                    // The dialog name contains a German a-umlaut written as a Unicode escape, so
                    // it must match that exact character.
                    if (dialog.equalsIgnoreCase("MusterauftragBearbeitenAuswahlMusterauftr\u00e4geFrame")) {
                        storeTheDataForMusterauftragBearbeitenAuswahlMusterauftraege(hashtable);
                    } else {
                        if (dialog.equals("VerkNeuerTextbausteinFrame")) {
                            storeTheDataForTextbaustein(hashtable); 
                        }
                        else
                        {
                            if (dialog.equals("VerkaufAuftragsvorschlägeBearbeitenFrame")) {
                                storeTheDataForVerkaufAuftragsvorschlägeBearbeiten(hashtable); 
                            }                             
                            else
                            {                                
                                // All five selection dialogs for offers, orders, deliveries,
                                // invoices and credit notes share one handler, which receives the
                                // dialog name to tell them apart.
                                if (dialog.equals("VerkaufAngeboteAuswaehlenUserParameterFrame")) {
                                    storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                } 
                                else
                                {                                
                                    if (dialog.equals("VerkaufAuftraegeAuswaehlenUserParameterFrame")) {
                                        storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                    } 
                                    else
                                    {                                
                                        if (dialog.equals("VerkaufLieferungenAuswaehlenUserParameterFrame")) {
                                            storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                        } 
                                        else
                                        {                                
                                            if (dialog.equals("VerkaufRechnungenAuswaehlenUserParameterFrame")) {
                                                storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                            } 
                                            else
                                            {                                
                                                if (dialog.equals("VerkaufGutschriftenAuswaehlenUserParameterFrame")) {
                                                    storeTheDataForVorgängeAuswählen(dialog, client, hashtable);
                                                } 
                                                else
                                                {
                                                    super.storeTheDataFor(dialog, hashtable);
                                                }
                                            }
                                        }
                                    }                                                    
                                }                           
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call appends a new text module and keeps it in neuerTextbaustein, replacing the
     * reference to the previous one. The module fills itself from the hashtable.
     */
    public VerkTextbaustein storeTheDataForTextbaustein(ParameterHashtable hashtable) {
        neuerTextbaustein = getTextbausteine().newItem();
        neuerTextbaustein.storeTheDataForTextbaustein(hashtable);
        return neuerTextbaustein;
    }
    
}
