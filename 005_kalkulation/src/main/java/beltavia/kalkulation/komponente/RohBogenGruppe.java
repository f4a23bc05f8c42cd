/*
 * Models one group of raw sheets that are cut on a cutting machine before printing, inside a print
 * cost calculation. It holds the delivery paper, how many machine sheets fit on one raw sheet (the
 * arrangement), the grain flag, the machine, setups, cuts, allowance and paper price type. From
 * these it builds the setup, execution, material and network-plan items, and the XML used for
 * graphics and export. It also fills and stores the page data of the raw-sheet frames. Every
 * change of paper or arrangement runs calcNewOrientierungAndFormat, which recomputes orientation,
 * grain, sheet format and cuts in a fixed order. Quantities are read from the calculation's shared
 * AVG list.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.kalkulation.komponente.generated.RohBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.VoreinstellungZuschussGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAnordnung;
import beltavia.system.MsAnordnungen;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlgrafix.transform.MsTransformGrafixRohbogen;
import beltavia.system.xmlmessages.XmlElement;

/**
 * All persistent values are reached through accessors inherited from RohBogenGruppeGenerated. The
 * calculation and its parameters come from the static Kalkulation accessors.
 */
public class RohBogenGruppe extends RohBogenGruppeGenerated {
	
	/**
	 * Unlike the parent constructors, this one does not add the object to the calculation
	 * database.
	 */
	public RohBogenGruppe() {
	}
	public RohBogenGruppe(Integer id) {
		super(id);
	}
	/**
	 * Registers the new group with the calculation database so that later updateDatabase calls
	 * have a stored object to write to.
	 */
	public RohBogenGruppe(MsObject parent) {
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}
	/**
	 * Looks for a cutting machine suited to the fixed format "21x32" among all cutting machines,
	 * whatever this group's actual formats are. The cast requires the search to return a
	 * Schneidemaschine.
	 */
	public Schneidemaschine searchApl() {
	    return (Schneidemaschine)Kalkulation.getInstance().getAlleApls().getSchneidemaschinen().searchAplFor( new MsFormat("21x32") );
	}
	/**
	 * Multiplies setups by the stack count the machine computes for the stack height of menge
	 * sheets. Only the integer part of the height is passed. For example, 2 setups and 3 stacks
	 * give 6.
	 */
	public int calcAnzahl(int menge)
	{
		return getRüsten().get()*getArbeitsplatz().calcStapel
  		( (int) calcStapelhöhe(menge).getVorKomma() );
	}
	/**
	 * Converts a target quantity of products into raw sheets by dividing by the Nutzen, which is
	 * at least 1. For example, 1000 with a Nutzen of 4 gives 250.
	 */
	public int calcBasisMenge( int zielMenge ) {
        int basisMenge =  MsSystem.divPlus(zielMenge,getNutzen());
        // bei SD-Sätzen auf die Blätter der Instanzen umrechnen
        if(getKomponente().isSDSatz() && !getInstance().isEmpty()) {
            // Holds the number of sheets counted over this group's instances, despite the variable
            // name.
            int verfügbareZugkraft = getInstance().calcBlätter();
            // Divides by that sheet count, then multiplies by the leaf count of the product entry
            // that uses the delivery paper's colour.
            basisMenge =  MsSystem.divPlus(basisMenge,verfügbareZugkraft)*
                          getProduktEingabe( getLieferformat().getPapierFarbe() ).getBlätter().get();
        }
	 
	  return  basisMenge;
	}
	public boolean containsMaschinenBogenGruppe(MaschinenBogenGruppe mbg )
	{
		return getInstance().containsMaschinenBogenGruppe(mbg);
	}	
	
	/**
	 * Execution item with a variable quantity. Its text reads "je" plus the cuts per stack. Source
	 * format is the raw sheet and target format is the effective printing sheet. It carries one
	 * material item for the paper.
	 */
	public AvgItem createAvgItemAusführen() {
		Schneidemaschine apl = getArbeitsplatz();
		AvgItem item = new AvgItem();
		item.setTheObject(this);
		item.setQueryAusführen(true);
        item.setQueryVariableMenge(true);
        item.setAvg(getAvg());
		item.setQualitätsstufe(getQualität());
		// For example, 5 cuts per stack give the text "je 5".
		item.setText("je "+ getAnzahlSchnitte().get());
		item.setFormat   (getFormat());
		item.setZielFormat   (getZielFormat());
		item.setApl(apl);
		item.setAvgFremdkostenItem( getTheBereich().getFremdKostenItem(this));
		item.addMaterialItem(createMaterialItem());
		return item;
	}
	/**
	 * Setup item with no fixed flag. Its count is the number of cuts, and its work step is the
	 * machine's "Schneiden" description, the same lookup getAvg uses.
	 */
	public AvgItem createAvgItemRüsten() {
		AbstractApl apl = getArbeitsplatz();
		AvgItem item = new AvgItem();
		item.setTheObject(this);
		item.setQueryAusführen(false);
		item.setQueryFix(false);
		item.setAnzahl(getAnzahlSchnitte().get());
		item.setAvg(apl.getLeistungDescriptions().search("Schneiden"));
		item.setQualitätsstufe(getQualität());
	    item.setFormat   (getFormat());
		item.setApl(apl);
		item.setAvgFremdkostenItem( getTheBereich().getFremdKostenItem(this));
		return item;
	}
	/**
	 * Builds the "graphDescription" tree with a single "rohbogen" child. getGraphicsXmlForClient
	 * passes this tree to the rohbogen grafix transform.
	 */
	public XmlElement createGraphicsXml() {
		XmlElement result = new XmlElement("graphDescription");
		XmlElement rohbogenElement = new XmlElement("rohbogen");
		result.addXmlElement(rohbogenElement);
		
		rohbogenElement.addXmlElement(createGraphicsImageSize());
		rohbogenElement.addXmlElement(new XmlElement("name","rohbogen1"));
		// queryEndlos is always written as "false" here, even for roll components. Roll cases are
		// handled by the individual createGraphics methods instead.
		rohbogenElement.addXmlElement(new XmlElement("queryEndlos","false"));
		rohbogenElement.addXmlElement(createGraphicsGenutztesFormat());
		rohbogenElement.addXmlElement(createGraphicsEffektivesDruckformat());
		rohbogenElement.addXmlElement(createGraphicsAnordnung());
		rohbogenElement.addXmlElement(createGraphicsLaufrichtung());
		
		return result;
	}
	/**
	 * Material line for the delivery paper, in the raw-sheet format returned by getFormat.
	 */
	public AvgMaterialItem createMaterialItem() {
		AvgMaterialItem item = new AvgMaterialItem();
		item.setTheObject(this);
		item.setApl(getArbeitsplatz());
		item.setMaterial(getLieferformat());
		item.setFormat(getFormat());
		return item;
	}
	/**
	 * Network-plan step for the raw sheets. Its format is the printing sheet together with its
	 * grain.
	 */
	public NetzplanItem createNetzplanItem() {
		NetzplanItem ni = new NetzplanItem();
		// When no setup is needed, no cutting takes place, so no workplace is assigned to the
		// step.
		if( getRüsten().get() == 0 )
		{
		  ni.setApl(null);
		}
		else
	        ni.setApl(getArbeitsplatz());
		ni.setEinheit("Rohbogen");
		ni.setTheObject(this);
		ni.setPapier(getLieferformat());
		ni.setFormat(getDruckbogen());
		return ni;		
	}	




	public LeistungDescription getAvg() {
		return getArbeitsplatz().getLeistungDescriptions().search("Schneiden");
	}
	/**
	 * Raw-sheet format. Without a delivery paper an empty format is returned.
	 */
	public MsFormat getFormat() {
	  if (getLieferformat()==null)
	      return new MsFormat();
	  // For roll paper the sheet is the minimum print sheet's height by the roll width. The cast
	  // requires the delivery paper to be a RollenPapier whenever the component is endless.
	  if (getKomponente().queryEndlos()) {
	      return new MsFormat(getMindestDruckbogenFormat().getHeight(),
	              (int) ((RollenPapier)getLieferformat()).getRollenbreite().longValueSigned(1));
	  }
		return getLieferformat().getFormat();
	}
	/**
	 * Total pieces per raw sheet, X times Y. For example, a 3x2 arrangement gives 6. A zero
	 * product gives 1, which keeps the division in calcBasisMenge from using zero.
	 */
	public int getNutzen()
	{
	  return Math.max(1,getAnordnung().getX().get()*getAnordnung().getY().get());
	}
	public String getRangeAsString() {
		return "1 ???";
	}
	public MsObject getSqlParent()		
	{
		return parent();
	}

	/**
	 * The target of cutting is the effective printing sheet: the delivery format split by the
	 * arrangement.
	 */
	public MsFormat getZielFormat() {
		return calcEffektiverDruckbogen();
	}
	public boolean isRohBogenGruppe() {
		return true;
	}
	
	void newMethod() {
	}
	
	/**
	 * Creates a group without parent or database registration and prints its toString.
	 */
	public static void main( String args[])
	{
		MsObject rohbogenGruppe = new RohBogenGruppe();
		System.out.println("Dummy: "+rohbogenGruppe.toString());
		
	}
	  public String infoString( )
	  {
	    // Numbers the group 1-based by its position in the component's raw-sheet groups.
	    return "Rohbogengruppe "+ (getKomponente().indexOfRohBogenGruppe(this)+1);
	  }
	  public void initLieferformat() {
	    MsSystem.printError("RohBogenGruppe initLieferformat - abstrakte Methode muss implementiert werden!");
	  }
	  /**
	   * Reads the allowance of this group's item in the AVG list built for the variant's run. Any
	   * exception is printed and 0 is returned.
	   */
	  public int calcZuschussMenge() {
	    try {
	       return getKalkulation().getAvgListe( getVariante().getAuflage().get()).getItemFor(this).getZuschussMenge();
	    } catch (Exception e) {
	        MsSystem.printStackTrace(e);
	    }
	       return 0;
	  }
	  /**
	   * Roll paper has no grid of sheets, so the graphic always shows a 1x1 arrangement.
	   */
	  public XmlElement createGraphicsAnordnung() {
	      if ( getKomponente().queryEndlos())
	         return createGraphicsAnordnung(new MsInteger(1),new MsInteger(1) );
	      return createGraphicsAnordnung(getAnordnung().getX(),getAnordnung().getY() );
	 }
	/**
	 * For roll components the effective format is the minimum print sheet. Otherwise it is the
	 * stored printing sheet, turned to match the grain (see getDruckbogenFormatNormalized).
	 */
	public XmlElement createGraphicsEffektivesDruckformat() {
	    if ( getKomponente().queryEndlos())
	       return createGraphicsEffektivesDruckformat(
	               getMindestDruckbogenFormat().getWidth(),
	               getMindestDruckbogenFormat().getHeight() );
        return createGraphicsEffektivesDruckformat(
		  getDruckbogenFormatNormalized().getWidth(),
		  getDruckbogenFormatNormalized().getHeight() );
	}
	public XmlElement createGraphicsImageSize() {
		XmlElement imageSize = new XmlElement("imageSize");
		// The image size comes from the rotated raw-sheet format, the same rotation
		// createGraphicsGenutztesFormat uses for the delivery paper.
		MsFormat format = getFormat().rotate();
		  imageSize.addXmlElement(new XmlElement("width", format.getWidth()));
		  imageSize.addXmlElement(new XmlElement("height", format.getHeight()));
		return imageSize;
	}
	  /**
	   * Lists the arrangements the user may choose. Without paper only the current one is offered.
	   * Otherwise every arrangement of the minimum print sheet that fits the rotated delivery
	   * format is offered, ignoring orientation.
	   */
	  public MsAnordnungen getAktuellMoeglicheLiefernutzen( )
	  {
	    if (getLieferformat()==null){
	        MsAnordnungen liefernutzen = new MsAnordnungen();
	        liefernutzen.add(this.getAnordnung());
	        return liefernutzen;
	        
	    }
	    else {
	      MsAnordnungen liefernutzen = getLieferformat().getFormat().rotate().
	                  getAlleAnordnungenOhneOrientierung( getMindestDruckbogenFormat() );
	      // If nothing fits, the current arrangement is added so the list offered to the page is
	      // never empty.
	      if(liefernutzen.isEmpty())
	          liefernutzen.add(getAnordnung());
	      return liefernutzen;
	    }
	  }
	  /**
	   * Describes whether the grain ends up parallel to the spine or to the head of the finished
	   * product. It prefixes "!!! " when that contradicts the product entry's requested grain.
	   * queryExchangeLaufrichtung acts on that prefix.
	   */
	  public String getAuswirkungDerLaufrichtungInBezugEndprodukt() {
		  // Single-sheet products have no spine, so no text is returned and no grain exchange is
		  // triggered.
		  if (!getKomponente().isMehrseitig())
			  return "";
		  // The XOR combines the gripper-edge grain with the machine sheet's orientation. Grain
		  // parallel to the gripper (true) on a sheet whose page foot is parallel (true) gives
		  // false, meaning parallel to the head.
		  boolean                  laufParallelZumBund = queryLaufrichtungParallelZurGreiferkante()
				  ^ getMaschinenBogenGruppe().getOrientierung().isSeitenfussParallel();
          String warnung = "";
	      // The warning applies when the product asks for spine-parallel grain but the result is
	      // head-parallel, or the reverse.
	      if (getKomponente().getProduktEingaben().getLaufrichtung().isParallelZumBund() && !laufParallelZumBund
	              || getKomponente().getProduktEingaben().getLaufrichtung().isParallelZumKopf() && laufParallelZumBund)
	          warnung = "!!! ";
		  return warnung + (laufParallelZumBund ? "LR parallel zum Bund" : "LR parallel zum Kopf");
	  }
	  public String getAuswirkungDerLaufrichtungInBezugGreiferkante() {
		  // Depends only on the stored narrow-web flag.
		  return queryLaufrichtungParallelZurGreiferkante() ? "LR parallel zur Greiferkante"
				                      : "LR senkrecht zur Greiferkante";
	  }
	  public XmlElement getGraphicsXmlForClient() {
		  // When graphics are switched off, an empty element is returned and no XML is built or
		  // transformed.
		  if (!Kalkulation.queryGraphics()) return new  XmlElement();

          MsSystem.println("RohBogengruppe getGraphicsXmlForClient- Start ");
          XmlElement graphicsXml = createGraphicsXml();
          
          return new MsTransformGrafixRohbogen().createGraphics(graphicsXml);
      }
	  public MaschinenBogenGruppe getMaschinenBogenGruppe()
	    {
	      // Requires at least one instance; all further format work uses the machine sheet group
	      // of the first one.
	      return getInstance().first().getMaschinenBogenGruppe();

	    }
      /**
       * This minimum paper format drives the paper search, the arrangement, the orientation check
       * and the fallback printing sheet.
       */
      public MsFormat getMindestDruckbogenFormat()
      {
        return getMaschinenBogenGruppe().getMindestPapierFormat();
      }
	  public String getRohBogenNummerAsString() {
		  return ""+ (getKomponente().indexOfRohBogenGruppe(this)+1);
	  }
	  /**
	   * Both the raw-sheet frame and the paper-web frame share one page layout. Other frames go to
	   * the generated base.
	   */
	  public ParameterHashtable getThePageDataFor( String subFrameName )
	  {
		  MsSystem.println("RohBbogenGruppe - getThePageDataFor: "+subFrameName);
	    if ( subFrameName.equalsIgnoreCase("VorkalkLeisteRohbogenFrame" ) ||
	            subFrameName.equalsIgnoreCase("VorkalkLeistePapierbahnenFrame" ) )
	      return getThePageDataForVorkalkLeisteRohbogen();
	   
	    return super.getThePageDataFor( subFrameName );
	    
	  }
	  /**
	   * Declares each key with its type first, then fills the values. If a put throws, the keys
	   * after it stay unfilled and the error is printed.
	   */
	  public ParameterHashtable getThePageDataForVorkalkLeisteRohbogen( ){
		 
	    ParameterHashtable ht = new ParameterHashtable(
	          new String[]{
	                 "XmlElement"      , "rohbogenInfo"
	                ,"String"          , "rohbogengruppenNummer"
	                ,"NamedObjectIds"  , "alleLieferformateDerSpezifikationGroesserMindestdruckformat"
	                ,"NamedObjectId"   , "lieferformat"

	                ,"NamedObjectIds"  , "aktuellMoeglicheLiefernutzen"
	                ,"NamedObjectId"   , "liefernutzen"
	                ,"Format"          , "effektiverDruckbogen"
	                ,"NamedObjectIds"  , "laufrichtungen"
	                ,"NamedObjectId"   ,  "laufrichtung"
	                ,"String"          , "laufrichtungEffektiverDruckbogen"
                    ,"NamedObjectIds"  , "qualitaetsstufen"
          	        ,"NamedObjectId"   , "qualitaet"
	                ,"NamedObjectIds"  , "vorschneidemaschinen"
	                ,"NamedObjectId"   , "arbeitsplatz"
	                ,"Integer"         , "anzahlRuestvorgaenge"
	                ,"Integer"         , "schnitteProStapel"
	                ,"Integer"         , "zuschussRuesten"
	                ,"Integer"         , "zuschussAusfuehrung"
	                ,"Boolean"         , "queryPapierpreis"
	                ,"Boolean"         , "queryPapierpreis1"
	                ,"Boolean"         , "queryPapierpreis2"
	                ,"String"          , "auswirkungDerLaufrichtungInBezugEndprodukt"
	                ,"String"  , "auswirkungDerLaufrichtungInBezugGreiferkante"
	                ,"String"          , "mindestdruckformat"
	                ,"String"          , "spezifikationLogischesPapier"
	                ,"String"          , "queryPreisart"
	                ,"String"          , "preisProEinheit"
	                ,"String"          , "preiseinheit"  
	                , "String"         , "benoetigteRohbogen"
	                , "String"         , "anzahlZuschussBogen"
	                ,"ObjectId"        , "anfrageID"
	                , "String"         , "showPapierFrame"
	});
	    try{
	    // Builds the grafix XML on every page load, unless graphics are off.
	    ht.putXmlElement( "rohbogenInfo",getGraphicsXmlForClient() );
	    ht.putString("rohbogengruppenNummer",getRohBogenNummerAsString() );
	    ht.putNamedObjectIds( "alleLieferformateDerSpezifikationGroesserMindestdruckformat",
	            getAlleLieferformateDerSpezifikationGroesserMindestdruckformat().asNamedObjectIds("formatString"));
	    ht.putNamedObjectId( "lieferformat",
	         getLieferformatAsNamedObjectId() );

	    // Computed once so that the list and the selected entry below refer to the same
	    // arrangement objects.
	    MsAnordnungen liefernutzen = getAktuellMoeglicheLiefernutzen();
	    ht.putNamedObjectIds("aktuellMoeglicheLiefernutzen",
	   		   liefernutzen.asPointNamedObjectIdsWithoutSql("Liefernutzen") );
	    // Marks as selected the entry whose point equals the current arrangement's point.
	    ht.putNamedObjectId("liefernutzen",
	    		((MsObject) liefernutzen.searchPoint(getAnordnung().asPoint())).asNamedObjectId() );
	    ht.putFormat( "effektiverDruckbogen",getDruckbogenFormat() );
	    ht.putNamedObjectIds("laufrichtungen",
	      calcMöglicheLaufrichtungen());
	    ht.putNamedObjectId("laufrichtung",
	    	 getLaufrichtungAsNamedObjectId() );
	    ht.putNamedObjectIds("qualitaetsstufen",
	    	      Kalkulation.getInstance().getAlleQualitätsstufen().asNamedObjectIds());
	    ht.putNamedObjectId("qualitaet",
	    		getQualität().asNamedObjectId() );
	    ht.putNamedObjectIds("vorschneidemaschinen",
	    		getArbeitsplätzeFuerSelektiertenAVG().asNamedObjectIds());
	    ht.putNamedObjectId("arbeitsplatz",
	    		getArbeitsplatz().asNamedObjectId() );
	    // Setup count and cuts per stack are sent as they are stored; the page can overwrite them
	    // in storeThePageDataForVorkalkLeisteRohbogen.
	    ht.putInteger("anzahlRuestvorgaenge", getRüsten() );
	    ht.putInteger("schnitteProStapel", getAnzahlSchnitte() );
	    // The allowance has two parts: a fixed number of sheets for setup and a per-mille part for
	    // the run.
	    ht.putInteger("zuschussRuesten", getZuschuss().getBogen());
	    ht.putInteger("zuschussAusfuehrung", getZuschuss().getPromille() );
	    // The price type is sent as three flags, one per type. The store method maps them back in
	    // the same order.
	    ht.putBoolean("queryPapierpreis", getPapierPreisTyp().isListenpreis());
	    ht.putBoolean("queryPapierpreis1", getPapierPreisTyp().isTagespreis());
	    ht.putBoolean("queryPapierpreis2", getPapierPreisTyp().isKeinePapierkosten());
	    ht.putString("auswirkungDerLaufrichtungInBezugEndprodukt","");
	    ht.putString("auswirkungDerLaufrichtungInBezugGreiferkante",
	    		"");
	    ht.putString("mindestdruckformat",
	            getMindestDruckbogenFormat().toString() );
	    ht.putString("spezifikationLogischesPapier",
	    		getLieferformat().getSpezifikation());
	    ht.putString("queryPreisart","");
	    ht.putString("preisProEinheit","");
	    ht.putString("preiseinheit","");
	    ht.putString("benoetigteRohbogen",calcBenötigteRohbogenAsString());
	    ht.putString("anzahlZuschussBogen",calcBenötigtenZuschussAsString());
	    // Loading the page may create a purchase request and always updates its quantity (see
	    // queryGetAnfrage).
	    ht.putObjectId("anfrageID",queryGetAnfrage());
	    }
	    catch (Exception e){
	        MsSystem.printError("Error: RohBogenGruppe getThePageDataForVorkalkLeisteRohbogen: "+e);
	        MsSystem.printStackTrace(e);
	    }
	    // Put after the catch, so the page always learns whether to show the sheet or the roll
	    // paper tree.
	    ht.putString("showPapierFrame",getShowPapierFrame());
	    return ht;
	  }
	  /**
	   * Rebuilds the AVG lists before storing. Pages other than the two raw-sheet frames store
	   * nothing and only get the standard answer.
	   */
	  public ParameterHashtable storeThePageDataFor( String pageName,ParameterHashtable ht ) {
	    getKalkulation().initAvgListen();
	    MsSystem.println("RohBogenGruppe - storeThePageDataFor: "+pageName);
	    if ( pageName.equalsIgnoreCase("VorkalkLeisteRohbogenFrame") ||
	            pageName.equalsIgnoreCase("VorkalkLeistePapierbahnenFrame"))
	      return storeThePageDataForVorkalkLeisteRohbogen(ht);
	    return createAnswerForStoreThePageDataFor();
	  }
	  /**
	   * Writes the page values straight into the fields. Arrangement, orientation and cuts are not
	   * recomputed here; the calcNew… methods do that when single fields change.
	   */
	  public ParameterHashtable storeThePageDataForVorkalkLeisteRohbogen(ParameterHashtable ht)
	  {
	    MsSystem.println("RohBogenGruppe - storeThePageDataForVorkalkLeisteRohbogen");  
	    // The casts require the selected objects to be a paper, a quality level and a cutting
	    // machine.
	    setLieferformat( (AbstractPapier)
	                    ht.getTheObjectFromNamedObjectId("lieferformat")
	                    );
	    setDruckbogenFormat(ht.getFormat("effektiverDruckbogen") );
        setQualität( (Qualitue4tsStufe)
                        ht.getTheObjectFromNamedObjectId("qualitaet")
                        );
        setArbeitsplatz( (Schneidemaschine)
                        ht.getTheObjectFromNamedObjectId("arbeitsplatz")
                        );

        setRüsten(ht.getInteger("anzahlRuestvorgaenge"));
	    setAnzahlSchnitte( ht.getInteger("schnitteProStapel") );

	    getZuschuss().setBogen( ht.getInteger("zuschussRuesten"));
	    getZuschuss().setPromille( ht.getInteger("zuschussAusfuehrung"));
	    // The flags are checked in the order list price, daily price, supplied. If several are
	    // true the last one wins; if none is true the price type stays as it was.
	    if (ht.getBoolean("queryPapierpreis").get())
	        setPapierPreisTyp(Kalkulation.getInstance().getBereicheParameter().getPapierPreisTypen().getListenPreis());
        if (ht.getBoolean("queryPapierpreis1").get())
            setPapierPreisTyp(Kalkulation.getInstance().getBereicheParameter().getPapierPreisTypen().getTagesPreis());
        if (ht.getBoolean("queryPapierpreis2").get())
            setPapierPreisTyp(Kalkulation.getInstance().getBereicheParameter().getPapierPreisTypen().getWirdGestellt());
	    // Stores first, then clears the cached material prices in the AVG list so that they are
	    // recomputed with the new paper and price type.
	    updateDatabase();
	    getKalkulation().getAvgListe().clearMaterialPreise();
	    return createAnswerForStoreThePageDataFor();
	  }
	  /**
	   * Builds a pipe-separated row: machine sheet info, paper specification, paper format, grain,
	   * printing sheet format and needed raw sheets. On any exception the error is printed and the
	   * separator-only default is returned.
	   */
	  public String tableName( ) {
		  String result = "||||||||";
	      try {
	          result =  getMaschinenBogenGruppe().infoFürRohbogen() + 
	            "|"+getLieferformat().getSpezifikation() +
	            "|"+getLieferformat().getFormat() +
	            "|"+getDruckbogen().getLaufrichtungString()+
	            "|"+getDruckbogen().getFormat() +
	            "|"+calcBenötigteRohbogenAsString();
	      } catch (Exception e) {
	          MsSystem.printError("Rohbogen tablename");
	          MsSystem.printStackTrace(e);
	      }
	      return result;		
	  }
      /**
       * Creates one raw-sheet instance per instance of the origin's machine sheet group, then
       * initializes from the origin's product entry. The instances must come first because
       * initialize reads the minimum format through the first instance.
       */
      public RohBogenGruppe(MsObject parent, MBogenInstance originBogenInstance)
      {
        super( parent );
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        initializeInstances(originBogenInstance.getMaschinenBogenGruppe());
        initialize(originBogenInstance.getProduktEingabe());
      }


/**
 * Effective printing sheet: the delivery paper's format as split by the current arrangement.
 * Without paper it is an empty format.
 */
public MsFormat calcEffektiverDruckbogen() {
    if (getLieferformat()==null)
        return new MsFormat();
    return getLieferformat().calcFormat( getAnordnung());
}
/**
 * Paper weight for the total printing sheets of all instances, in the stored printing sheet
 * format.
 */
public MsMenge calcGewichtPapier() {
	return getLieferformat().calcGewicht
		(calcDruckbogen(),getDruckbogenFormat());
}
/**
 * Every sheet counts as one material unit, so the quantity is returned unchanged.
 */
public int calcMaterialAnzahl(int menge){
	return menge;
}
	/**
	 * When the chosen grain's narrow-web flag differs from the stored one, the arrangement's
	 * vertical flag is flipped. For example, stored false and a chosen narrow web flips it. The
	 * flag is then set to the choice.
	 */
	public void calcNewLaufrichtung( Laufrichtung orientierung )
	{
		if(orientierung.isSchmalbahn() != getQuerySchmalbahn().get())
			getAnordnung().setQuerySenkrecht
			( ! getAnordnung().isSenkrecht() );
		setQuerySchmalbahn( orientierung.isSchmalbahn());
		
	}
	  public ParameterHashtable calcNewLaufrichtung( ParameterHashtable ht) {
		    // This handler reads the key "Laufrichtung" with a capital L, unlike the page key
		    // "laufrichtung".
		    calcNewLaufrichtung((Laufrichtung) ht.getTheObjectFromNamedObjectId("Laufrichtung"));
		    return getThePageDataForVorkalkLeisteRohbogen();
		  }
	/**
	 * A new paper gets a new arrangement computed for the minimum print sheet. The whole
	 * orientation and format chain then runs.
	 */
	public void calcNewLieferformat(AbstractPapier lieferformat) {
	    setLieferformat( lieferformat );
	    setAnordnung(getLieferformat().calcAnordnung( getMindestDruckbogenFormat() ));
	    calcNewOrientierungAndFormat();
	}
	  public ParameterHashtable calcNewLieferformat( ParameterHashtable ht) {
		  calcNewLieferformat((AbstractPapier)ht.getTheObjectFromNamedObjectId("Lieferformat"));
          // Clears the purchase request so that the page data built next fetches a new one for the
          // new paper through queryGetAnfrage.
          setAnfrage(null);
		    return getThePageDataForVorkalkLeisteRohbogen();
	  }
	/**
	 * Keeps the paper and recomputes orientation, grain, printing sheet and cuts for the chosen
	 * arrangement.
	 */
	public void calcNewLiefernutzen( MsAnordnung anordnung )
	{
		setAnordnung(anordnung);
		calcNewOrientierungAndFormat();
	} 
	  public ParameterHashtable calcNewLiefernutzen( ParameterHashtable ht) {
		    // The text after '-' in the selected entry's name is parsed as a point with 'x' as
		    // separator.
		    MsPoint point = new MsPoint(
		    		MsSystem.stringBehind(ht.getNamedObjectId("Liefernutzen").getName(),'-'),'x');
		    calcNewLiefernutzen(new MsAnordnung(point.getX(),point.getY(),true));
		    return getThePageDataForVorkalkLeisteRohbogen();
		  }					
	/**
	 * Copies the settings of another raw-sheet group; orgObj must be a RohBogenGruppe. Instances
	 * and direct prices are deep-copied with this group as owner. Machine, paper, quality and
	 * price type are shared references. The value objects are copied with createCopy.
	 */
	public void copyFrom(MsObject orgObj  )
	{
		RohBogenGruppe orgBogenGruppe = ( RohBogenGruppe )orgObj; 
		getInstance().fillFrom( orgBogenGruppe.getInstance().deepCopy(this) ); 
		
		setArbeitsplatz( orgBogenGruppe.getArbeitsplatz() );
		setLieferformat( orgBogenGruppe.getLieferformat() );
		setAnordnung( orgBogenGruppe.getAnordnung().createCopy() );		
		setDruckbogenFormat( orgBogenGruppe.getDruckbogenFormat().createCopy());
		setQuerySchmalbahn( orgBogenGruppe.getQuerySchmalbahn().createCopy() );
		setQualität( orgBogenGruppe.getQualität() );
		setRüsten( orgBogenGruppe.getRüsten() .createCopy() );		
		setPapierPreisTyp(orgBogenGruppe.getPapierPreisTyp());
		getDirektpreise().fillFrom(
	     orgBogenGruppe.getDirektpreise().deepCopy(this) );
		setAnzahlSchnitte( orgBogenGruppe.getAnzahlSchnitte() .createCopy() );
		setZuschuss( orgBogenGruppe.getZuschuss().createCopy() );
		// The purchase request is copied through the calculation only when one exists and is not
		// the default one; otherwise this group keeps its own.
		if ( orgBogenGruppe.getAnfrage() != null
                        && !orgBogenGruppe.getAnfrage().isDefault() )
		    setAnfrage( Kalkulation.getKalkulation().getCopyOfAnfrageFromEinkauf(this,
                              orgBogenGruppe.getAnfrage() ));
	} 
	/**
	 * Returns an empty "getLieferformate" element.
	 */
	public XmlElement createXmlForGetLieferformate()
	{
	  XmlElement xml = new XmlElement( "getLieferformate" );         
	  ParameterHashtable ht = new ParameterHashtable( new String[]{
	     "XmlElement","Data"
	  } );
	  ht.putXmlElement("Data",xml);
		return xml;    
	}
	public String getBogenEinheitAsString(){
		return "Rohbogen";
	}
	/**
	 * Pairs the stored printing sheet format with the arrangement's vertical flag as its grain.
	 */
	public FormatUndLaufrichtung getDruckbogen() {
		return new FormatUndLaufrichtung(
				getDruckbogenFormat(), 
				getAnordnung().isQuerySenkrecht()  );
	}
	public ObjectId getEinkaufsId() {
		return getLieferformat().getEinkaufsMaterial();
	}
	  /**
	   * Rebuilds the AVG lists, then handles changes from the two raw-sheet frames. Any other
	   * frame gets an empty hashtable.
	   */
	  public ParameterHashtable getNewDataFor( String subFrameName,ParameterHashtable data )
	  {
	    getKalkulation().initAvgListen();
	    if ( subFrameName.equalsIgnoreCase("VorkalkLeisteRohbogenFrame" )||
	    			subFrameName.equalsIgnoreCase("VorkalkLeistePapierbahnenFrame" ))
	      return getNewDataForRohBogen( data );
	    return new ParameterHashtable();
	  }
	  public ParameterHashtable getNewDataForRohBogen( ParameterHashtable ht) {
	    // Marks this group as changed in the component's raw-sheet group list before
	    // recalculating.
	    getKomponente().getRohBogenGruppen().addChangedObject(this);
	    ParameterHashtable antwort = calcNewDataForRohBogen(ht.getString("changedObject").get(), ht);
	    // stored with the change applied, as the machine sheet's group does
	    updateDatabase();
	    return antwort;
	  }
	  /**
	   * Routes by the name of the changed page field. Any name other than the first three is
	   * treated as a grain change.
	   */
	  private ParameterHashtable calcNewDataForRohBogen( String changedObject, ParameterHashtable ht) {
	    if (changedObject.equalsIgnoreCase("Lieferformat"))
	        return calcNewLieferformat(ht);
	    if (changedObject.equalsIgnoreCase("Liefernutzen"))
	       return calcNewLiefernutzen(ht);
	    if (changedObject.equalsIgnoreCase("eff. Druckbogen"))
	        return calcNewEffektiverDruckbogen(ht);
	    return calcNewLaufrichtung(ht);    
	  }
	
	/**
	 * If no price type is set yet, the first configured type is stored on first read.
	 */
	public PapierPreisTyp getPapierPreisTyp()
	{
	    if (super.getPapierPreisTyp()==null)
	        setPapierPreisTyp(Kalkulation.getInstance().getBereicheParameter().getPapierPreisTypen().first());
	    return super.getPapierPreisTyp();
	}
	public String getZuschussEinheitAsString(){
		return "Bogen";
	}
    public String infoFürEinkaufString(){
        return  ""+getVariante().getVorkalkulation().getNummer().get()+
        " * kalk.Papier: "+getLieferformat().getSpezifikation();

    }
	/**
	 * Uses the effective sheet unless it reaches or exceeds the machine's maximum print format in
	 * either orientation. In that case a copy of the minimum print sheet is used. For example, an
	 * effective 70x100 on a machine with maximum 52x72 falls back to the minimum sheet.
	 */
	public void initDruckbogenFormat() {
		MsFormat result = calcEffektiverDruckbogen();
		if (result.greaterOrEqualWithoutOrientation( getMaschinenBogenGruppe().getApl().getMaxDruckformat() ))
			setDruckbogenFormat( getMindestDruckbogenFormat().copy() );
		else
			setDruckbogenFormat( result );
	}	
	/**
	 * One setup for each axis that has more than one piece. Cuts are the pieces minus one, at
	 * least 0. For example, 3x2 gives 2 setups and 5 cuts; 1x4 gives 1 and 3; 1x1 gives 0 and 0.
	 */
	public void initSchnitte() {
		MsPoint point  = getAnordnung().asPoint();
		int rüsten = 0;
		if( point.getX() > 1 )
			rüsten ++;
		if( point.getY() > 1 )
			rüsten ++;
		setRüsten( rüsten);
		setAnzahlSchnitte(Math.max(0,point.calcProdukt()-1));
	}
	/**
	 * Fetches a purchase request when none exists or its id is 0. In every case it sends the
	 * current purchase quantity to the request.
	 */
	public ObjectId queryGetAnfrage( ) {
	  if (getAnfrage()==null || getAnfrage().getIdAsInt()==0 )
      {
        setAnfrage(Kalkulation.getInstance().getAnfrageFromEinkauf(this) );
      }
	  Kalkulation.getInstance().out_setMengeForNeueAnfrage( getAnfrage(), getEinkaufsMenge());
	  return getAnfrage();
	}
	/**
	 * Reference text only for daily prices, and only when a real request with a non-zero id
	 * exists.
	 */
	public String queryGetAnfrageBezugAsString() {
	    if (!getPapierPreisTyp().isTagespreis())
	        return "";
	    if (getAnfrage()==null || getAnfrage().getIdAsInt()==0 )
			return "";
		return getAnfrage().toString();
	}
	/**
	 * Appends this group's settings as a "Rohbogengruppe" element under parent, instances first,
	 * direct prices last.
	 */
	public void appendAsXmlTo(XmlElement parent) {
		
		XmlElement rohbogengruppe = new XmlElement( "Rohbogengruppe",infoString() );
		parent.addXmlElement(rohbogengruppe);
		rohbogengruppe.addXmlElement(new XmlElement( "objectId",asObjectIdString()));
		
		getInstance().appendAsXmlTo( rohbogengruppe );
		rohbogengruppe.addXmlElement(new XmlElement("arbeitsplatz",getArbeitsplatz().toString()));
		rohbogengruppe.addXmlElement(new XmlElement("anordnung",
				getAnordnungAsNamedObjectId().toString() ));
		rohbogengruppe.addXmlElement(new XmlElement("lieferformat",
				getLieferformat().toString() ));
		rohbogengruppe.addXmlElement(new XmlElement("druckbogenFormat",
				getDruckbogenFormat().toString()));
		rohbogengruppe.addXmlElement(new XmlElement("querySchmalbahn",
				getQuerySchmalbahn().toString() ));
		rohbogengruppe.addXmlElement(new XmlElement("qualitaet",
				getQualität().toString()) );
		rohbogengruppe.addXmlElement(new XmlElement("ruesten",
				getRüsten().toString()));
		rohbogengruppe.addXmlElement(new XmlElement("papierPreisTyp",
				getPapierPreisTyp().toString()));

		rohbogengruppe.addXmlElement(new XmlElement("anzahlSchnitte",
				getAnzahlSchnitte().toString()));
		rohbogengruppe.addXmlElement(new XmlElement("zuschuss",
				getZuschuss().toString()));
		rohbogengruppe.addXmlElement(new XmlElement("anfrage",
				getAnfrage()==null ? "" : getAnfrage().toString()));
		getDirektpreise().appendAsXmlTo( rohbogengruppe );
		
	}
	/**
	 * Sums the printing sheets the component's print jobs need for the machine sheet group of each
	 * instance.
	 */
	public int calcDruckbogen() {
		int result = 0;
		for (int index = 0; index<getInstance().size(); ++index)
			result +=  getKomponente().getDruckarbeiten().calcDruckbogen
			( getInstance().get(index).getMaschinenBogenGruppe() );
		return result;
	}
	/**
	 * Falls back to a thickness of 1 if the instances cannot compute it.
	 */
	public MsFixedDecimal calcProduktstärke()
	{
	  MsFixedDecimal result = new MsFixedDecimal(1);
	  try {
	    result = getInstance().calcProduktstärke();
	  }catch (Exception e)
	  { MsSystem.printStackTrace(e,"RohbogenGruppe calcProduktstärke" );};
	  return result;
	}
	/**
	 * Stack height is paper thickness times the number of sheets; calcAnzahl uses it.
	 */
	public MsFixedDecimal calcStapelhöhe(int menge)
	{
		return MsFixedDecimal.mul(calcPapierstärke(), menge);
	}
	
/**
 * The used format is the minimum print sheet for rolls. For sheets it is the rotated delivery
 * format.
 */
public XmlElement createGraphicsGenutztesFormat() {
    if ( getKomponente().queryEndlos())
        return createGraphicsGenutztesFormat(
                getMindestDruckbogenFormat().getWidth(),
                getMindestDruckbogenFormat().getHeight() );
    MsFormat format = getLieferformat().getFormat().rotate();
	return createGraphicsGenutztesFormat(format.getWidth(),format.getHeight() );
}
	public AbstractApl getAbstractApl() {
		return getArbeitsplatz();
	}
	  /**
	   * Papers offered for selection. Without paper the list holds only the placeholder id from
	   * getLieferformatAsNamedObjectId.
	   */
	  public Papiere getAlleLieferformateDerSpezifikationGroesserMindestdruckformat( )
	  {
	    if (getLieferformat()==null)
	    {
	        Papiere papiere = new Papiere();
	        papiere.add(getLieferformatAsNamedObjectId());
	        return papiere;
	    }
	    // Formats of the same paper colour larger than the minimum print sheet. queryAdd adds the
	    // current paper to that list.
	    Papiere result = getLieferformat().getPapierFarbe().getFormateGroesserAls(getMindestDruckbogenFormat());
	    result.queryAdd(getLieferformat() );
	    return result;
	  }
	public NamedObjectId getAnordnungAsNamedObjectId() {
		return getAnordnung().asPoint().asNamedObjectId();
	}
	/**
	 * Chooses a machine through searchApl on first access and stores it.
	 */
	public Schneidemaschine getArbeitsplatz()
	{
	    if (super.getArbeitsplatz()==null)
	       setArbeitsplatz(searchApl());
		return super.getArbeitsplatz();
	}
	/**
	 * Turns the printing sheet to landscape when the stored narrow-web flag matches the paper's,
	 * and to portrait when it differs.
	 */
	public MsFormat getDruckbogenFormatNormalized() {
	    if (getQuerySchmalbahn().get() == getLieferformat().getLaufrichtung().isSchmalbahn()  )
	        return getDruckbogenFormat().getAsWidthGreaterHeight();
	    else
	        return getDruckbogenFormat().getAsHeightGreaterWidth();
	}
    public NamedObjectId getLaufrichtungAsNamedObjectId() {
        if (getQuerySchmalbahn().get())
            return Kalkulation.getInstance().getBereicheParameter().getLaufrichtungen().
                                getEchteLaufrichtungen().getSchmalbahn().asNamedObjectId();
        return Kalkulation.getInstance().getBereicheParameter().getLaufrichtungen().getEchteLaufrichtungen().getBreitbahn().asNamedObjectId();
        
    }
	/**
	 * Placeholder entry with id 1 shown while no paper is chosen.
	 */
	public NamedObjectId getLieferformatAsNamedObjectId() {
	    if (getLieferformat()==null)
	        return new NamedObjectId("?????",1,"Lieferformat");
		return getLieferformat().asNamedObjectId();
	}

	  public Maschinenkategorie getMaschinenKategorie() {
	      return Kalkulation.getKalkulation().getAlleApls().getSchneidemaschinen().getKategorie();
	  }
	  /**
	   * Builds the group from imported product data. The "Blattgruppe" and "MBogengruppe" values
	   * are 1-based indices into the component's lists.
	   */
	  public void importData( ImportedData importedData,
	                          XmlElement productData  )
	  {
	      ProduktEingabe produktEingabe = getKomponente().
	            getProduktEingaben().get(productData.getInteger("Blattgruppe").get()-1);
	      initInstances(getKomponente().getMaschinenBogenGruppen().
	              get(productData.getInteger("MBogengruppe").get()-1),
	              produktEingabe );

	    setArbeitsplatz((Schneidemaschine) Kalkulation.getImportedObject("Schneidemaschine",
	           productData.getValue("Arbeitsplatz")));	    
	    // An unknown imported machine falls back to the default cutting machine.
	    if (getArbeitsplatz()==null)
	        setArbeitsplatz( (Schneidemaschine)Kalkulation.getKalkulation().getAlleApls().getSchneidemaschinen().getDefaultApl());
	    PapierGrammatur grammatur = (PapierGrammatur)
	       Kalkulation.getImportedObject("PapierGrammatur",productData.getValue("Papier"));
	      
	    FormatUndLaufrichtung formatlr = productData.queryGetFormatUndLaufrichtung("Druckformat");
	    setDruckbogenFormat( formatlr.getFormat());
	    setQuerySchmalbahn(formatlr.isQuerySchmalbahn());
	    // Takes the first arrangement computed for the imported Nutzen count.
	    MsPoint liefernutzen = MsAnordnung.calcAnordnungen(productData.getInteger("Nutzen").get()).get(0);
	    setAnordnung(new MsAnordnung(liefernutzen,true));
	    MsFormat lieferformatgroesse = productData.queryGetFormatInMM("Lieferformat");
	    boolean laufrichtung =  formatlr.isQuerySchmalbahn();
	    // With more than one piece per sheet, the paper's grain is the opposite of the printing
	    // sheet's. For example, Nutzen 1 keeps it and Nutzen 4 flips it.
	    if (liefernutzen.calcProdukt() > 1)
	        laufrichtung = !laufrichtung;
	    FormatUndLaufrichtung papierformat =
	        new FormatUndLaufrichtung(lieferformatgroesse, laufrichtung );
	    // The paper is looked up in the first colour of the imported grammage.
	    AbstractPapier lieferpapier2 =
	             grammatur.getFarben().getPapierFarbe(0).getPapier(papierformat);
	    setLieferformat(lieferpapier2);
	    setQualität(Kalkulation.getKalkulation().getAlleQualitätsstufen().searchForImport(productData.getValue("Qualitaet")));
	    setRüsten(productData.queryGetInteger("Ruesten"));
	    getZuschuss().setBogen(productData.queryGetInteger("Zuschuss-Bogen"));
	    getZuschuss().setPromille(productData.queryGetInteger("Zuschuss-Promille"));
	    // Imported groups always start with the list price.
	    setPapierPreisTyp(Kalkulation.getKalkulation().getBereicheParameter().getPapierPreisTypen().getListenPreis());
	    if (productData.hasChild("Direktpreis"))
	    {
	        getDirektpreise().addPreisForImport(this,
	                productData.getFixedDecimal("Direktpreis"));
	    }
}	public void initInstances( MaschinenBogenGruppe maschinenBogenGruppe, ProduktEingabe produktEingabe )
	{
		// Adds one instance, built from the machine sheet group's instance for this product entry.
		getInstance().add(new RohBogenInstance(this,maschinenBogenGruppe.getInstances().get(produktEingabe)));
		
	}
	public boolean isAvg() {
		return true;
	}		
	public void modifyFor(MaschinenBogenGruppe maschinenBogenGruppe) {
		debugDummyImplementation();
	}
	
	/**
	 * Divides the rotated paper format by the arrangement to get one piece. A piece taller than
	 * wide follows the paper's wide-web flag; otherwise it follows the paper's narrow-web flag.
	 */
	public boolean querySchmalbahn( MsAnordnung anordnung) {
		MsFormat format =  MsFormat.div(getLieferformat().getFormat().rotate(), anordnung.asPoint());
		if( format.getHeight()>format.getWidth())
		   return getLieferformat().getLaufrichtung().isBreitbahn();
		else
		   return getLieferformat().getLaufrichtung().isSchmalbahn();
	}
	  public NamedObjectIds calcMöglicheLaufrichtungen( )
	  {
	      return Kalkulation.getInstance().getBereicheParameter().getLaufrichtungen().getEchteLaufrichtungen().asNamedObjectIds( );
	  }
	  /**
	   * If the arrangement of minimum sheets exceeds the normalized paper format on one side, the
	   * arrangement is rotated and the narrow-web flag toggled. Within
	   * calcNewOrientierungAndFormat the flag is set again right after from querySchmalbahn.
	   */
	  public void calcOrientierung()
	  {
        MsFormat effektiverRohbogen  = 
            getAnordnung().calcFormat(getMindestDruckbogenFormat()  );
        if (effektiverRohbogen.greaterOneSide(
            getLieferformat().getFormat().getNormalized()) )
      {
          getAnordnung().rotate();
          setQuerySchmalbahn(!getQuerySchmalbahn().get());
      }
	  }	
	/**
	 * Roll components always report a non-parallel grain to the graphic.
	 */
	public XmlElement createGraphicsLaufrichtung() {
		XmlElement result = new XmlElement("queryLaufrichtungParallel",
				 ""+getLieferformat().getLaufrichtung().isSchmalbahn());
		if (getKomponente().queryEndlos())
		result = new XmlElement("queryLaufrichtungParallel",
		             "false");

		return result;
	} 
	public boolean queryLaufrichtungParallelZurGreiferkante() {

		return getQuerySchmalbahn().get();
	} 
	  public boolean queryNoKosten()
      {
		   return getPapierPreisTyp().isKeinePapierkosten();
       }
	/**
	 * The group is valid only while its cutting machine is active. The cast requires the machine
	 * to be a KalkItemGenerated.
	 */
	@Override
	public boolean queryOk()
	{
		return ((KalkItemGenerated)getArbeitsplatz()).getStatus().isAktiv();
	} 
	/**
	 * Takes the printing sheet as entered. Arrangement, grain and cuts stay unchanged.
	 */
	public ParameterHashtable calcNewEffektiverDruckbogen( ParameterHashtable ht)
	{
	    setDruckbogenFormat(ht.getFormat("effektiverDruckbogen") );
	    return getThePageDataForVorkalkLeisteRohbogen();
	}		
	  /**
	   * Describes the paper to provide. The text asks for cutting only when the target format with
	   * its grain differs from the delivery format with its grain.
	   */
	  public  XmlElement getMaterialbereitstellungPapierAsXml() {
	   XmlElement xml = new XmlElement("material");
	   
	   xml.addXmlElement("Menge",calcBenötigteRohbogenAsString());
	   xml.addXmlElement("einheit", "Bogen");
	   xml.addXmlElement("material",getLieferformat().getSpezifikationOhneFormat());
	   FormatUndLaufrichtung lieferformat = 
	       new FormatUndLaufrichtung(getLieferformat().getFormat(),
	               getLieferformat().getLaufrichtung().isSchmalbahn());
	   FormatUndLaufrichtung zielformat =  
	       new FormatUndLaufrichtung(getZielFormat(),getQuerySchmalbahn().get());
	   xml.addXmlElement("format",lieferformat.toString());
	   String text = "";
	   if(!zielformat.equals(lieferformat))
	       text = "Schneiden auf "+zielformat;
	   xml.addXmlElement("text",text);
	   return xml;
	  }
	  public String getShowPapierFrame() {
	      if (getKomponente().queryEndlos())
	          return "MaterialbaumRollenpapiere";  
	       return "MaterialbaumBogenpapiere";  
	  }	  
	  /**
	   * Allowance equals the input quantity with the list's normal quantities minus the input
	   * after calcMengen runs with false. It starts at 1 if the list item cannot be read.
	   */
	  public String calcBenötigtenZuschussAsString() {
	        int menge = 1;
	        try{
	        menge = getKalkulation().getAvgListe().getItemFor(this).getEingangsMenge();
	        // the run the list was built for (a variant's run 0 counts as 1000 there), not the variant's 0
	        int auflage = getKalkulation().getAvgListe().getKostenParameter().getAuflage();
	        // calcMengen changes the shared AVG list, so the second call must follow to restore it
	        // before anything else reads the list.
	        getKalkulation().getAvgListe().calcMengen( auflage,false );
	        menge -= getKalkulation().getAvgListe().getItemFor(this).getEingangsMenge();
	        // Mengen der Mengenberechnung wieder auf die Auflage der Liste resetten ...
	        getKalkulation().getAvgListe().calcMengen(auflage,true);
	        }
	        catch (Exception e)
	        {
	            MsSystem.printError( "Error: RohBogenGruppe calcBenötigtenZuschuss "+e);
	            MsSystem.printStackTrace(e);
	        }
	        // For rolls the sheet count becomes length: height times count, integer part divided
	        // by 1000. For example, height 700 and 50 sheets give 35.
	        if( getKomponente().queryEndlos()) {
	            return ""+new MsFixedDecimal(getDruckbogenFormat().getHeight()*menge).getVorKomma()/1000+"";     
	        }
	        return ""+menge +"";
	  }
	  /**
	   * Needed raw sheets are the input quantity of this group's AVG item, or 1 if that cannot be
	   * read. For rolls the same length conversion is applied and " kg" is appended.
	   */
	  public String calcBenötigteRohbogenAsString() {
	        int menge = 1;
	        try{
	     menge = getKalkulation().getAvgListe().getItemFor(this).getEingangsMenge();
	        }
	        catch (Exception e)
	        {
	            MsSystem.printError( "Error: RohBogenGruppe calcBenötigteRohbogen "+e);
	            MsSystem.printStackTrace(e);
	        }
	     if( getKomponente().queryEndlos()) {
	         return ""+new MsFixedDecimal(getDruckbogenFormat().getHeight()*menge).getVorKomma()/1000+" kg";	     
	     }
	     return ""+menge;
	  }	  
	/**
	 * For rolls the length of height times items plus allowance, with 3 decimals, is converted to
	 * a weight by the paper. For sheets the result is the plain count in the material's unit. For
	 * example, 1000 items plus 50 allowance give 1050.
	 */
	public MsMenge calcMenge(AbstractMaterialObject material, int anzahlDerAvgItems, int zuschuss) {
      debugMaterialBerechnung();
       
	    if( getKomponente().queryEndlos()) {
            return getLieferformat().calcKg
                (new MsFixedDecimal(getDruckbogenFormat().getHeight()*(anzahlDerAvgItems+zuschuss),3));	     
        }
		return new MsMenge(anzahlDerAvgItems+zuschuss,material.getMengenEinheit());
	}
	/**
	 * Falls back to a thickness of 1 if the paper or its grammage cannot provide one.
	 */
	public MsFixedDecimal calcPapierstärke()
    {
        MsFixedDecimal result = new MsFixedDecimal(1);
        try {
          result = getLieferformat().getPapierGrammatur().calcPapierstärke();
        }catch (Exception e)
        { MsSystem.printStackTrace(e,"RohbogenGruppe calcProduktstärke" );};
        return result;
    }
	/**
	 * The colour is not checked; only the product entry has to match.
	 */
	public boolean contains(AbstractPapierFarbe farbe, ProduktEingabe pe) {
		return getProduktEingabe().equals(pe);
	}
	/**
	 * X goes to "rows" and Y to "lines".
	 */
	public XmlElement createGraphicsAnordnung(MsInteger x, MsInteger y) {
		XmlElement anordnung = new XmlElement("order");
		anordnung.addXmlElement(new XmlElement("rows", x.toString() ));
		anordnung.addXmlElement(new XmlElement("lines", y.toString() ));
		return anordnung;
	}
	public XmlElement createGraphicsEffektivesDruckformat(int w, int h) {
		XmlElement result = new XmlElement("effektivesDruckformat");
		result.addXmlElement(new XmlElement("width", w ));
		result.addXmlElement(new XmlElement("height",h));
		return result;
	}
	public XmlElement createGraphicsGenutztesFormat(int w, int h) {
		XmlElement result = new XmlElement("usedFormat");
		result.addXmlElement(new XmlElement("width", w ));
		result.addXmlElement(new XmlElement("height",h));
		return result;
	}
	  /**
	   * If the new paper has a different grain, the narrow-web flag is flipped so that the
	   * printing sheet's grain stays the same.
	   */
	  public void exchangeLieferformat( AbstractPapier paper )
	  {
	      if (!getLieferformat().getLaufrichtung().equals(paper.getLaufrichtung()))
	          setQuerySchmalbahn(!(getQuerySchmalbahn().get()));
	      setLieferformat(paper);
	  }	
      /**
       * Switches to a paper of a new colour. First it tries the same format (search argument 0),
       * then the search with argument 30. Failing both, it rebuilds the group from the product
       * entry.
       */
      public void exchangePaper(AbstractPapierFarbe neueFarbe, ProduktEingabe pe)
	  {
	      AbstractPapier standardPapier = neueFarbe.search(getLieferformat(),0);
	      if (standardPapier!=null)
	      {
	          exchangeLieferformat(standardPapier);
	          return;
	      }
	      AbstractPapier alternativePapier = neueFarbe.search(getLieferformat(),30);
	      if (alternativePapier!=null)
	      {
	          exchangeLieferformat(alternativePapier);
	          // The alternative paper may change the printing sheet, so the component's Nutzen
	          // groups get the format.
	          getKomponente().getNutzenBogenGruppen().exchangeFormat(getDruckbogenFormat(),pe);
	          return;	          
	      }
	      // Copied before initialize because initialize replaces the arrangement.
	      MsAnordnung originaleAnordnung = getAnordnung().copy();
	      initialize(pe);
	      // An unchanged arrangement needs only the format update. A changed one is passed,
	      // together with the old arrangement, to the further processing.
	      if (originaleAnordnung.equals(getAnordnung()))
	      {
	          getKomponente().getNutzenBogenGruppen().exchangeFormat(getDruckbogenFormat(),pe);
	          return;	          
	      }
	      getKomponente().getWeiterverarbeitung().exchangePaper(neueFarbe,pe,this,originaleAnordnung);
	  }
      public ProduktEingabe getProduktEingabe(){
          return getInstance().getProduktEingabe();
      }
	  /**
	   * Default setup: machine, then the product paper's format suited to the minimum sheet, then
	   * the arrangement (1x1 without paper), then the orientation chain. Quality, the allowance
	   * presets for the printing process, and list price follow.
	   */
	  public void initialize(ProduktEingabe pe)
	    {
	      setArbeitsplatz(searchApl());
	        setLieferformat(  pe.getPapier().searchFormat( getMindestDruckbogenFormat() ));
	        if (getLieferformat()==null)
	            setAnordnung( new MsAnordnung(1,1,true));
	        else
	           setAnordnung(getLieferformat().calcAnordnung( getMindestDruckbogenFormat() ));
	        calcNewOrientierungAndFormat();
	        setQualität(getKomponente().getProduktEingaben().getQualität());
	        VoreinstellungZuschussGenerated vez = Kalkulation.getInstance().getParameter().getZuschussVorschneiden( getKomponente().getDruckverfahren());
	        getZuschuss().setBogen(vez.getBogen());
	        getZuschuss().setPromille(vez.getProTausend());
	        setPapierPreisTyp(Kalkulation.getKalkulation().getBereicheParameter().getPapierPreisTypen().getListenPreis());
	    }
	    /**
	     * Adds one raw-sheet instance per instance of the given machine sheet group.
	     */
	    public void initializeInstances( MaschinenBogenGruppe mBogenGruppe)
	    { 
	      for( int index = 0; index<mBogenGruppe.getInstances().size(); ++index  )
	        getInstance().add( new RohBogenInstance(this,mBogenGruppe.getInstances().get(index)));
	    }
	   /**
	    * 1-based position in the component's raw-sheet group list, or an empty string if that
	    * fails.
	    */
	   public String getBogenNummerAsString() {
	       String result = "";
	       try {
	           result = ""+(getKomponente().getRohBogenGruppen().indexOf(this)+1);
	       } catch (Exception e) {
	           MsSystem.printStackTrace(e,"Rohbogengruppe getBogenNummerAsString");
	       }
	       return result;
	   }
	 /**
	  * Reduced page data for the compact calculation: paper and arrangement choices plus sheet and
	  * allowance counts.
	  */
	 public  ParameterHashtable getThePageDataForKompaktKalkulation( )
	 {
	    ParameterHashtable ht = new ParameterHashtable(
	          new String[]{
	                   "NamedObjectIds"  , "alleLieferformate"
	                  ,"NamedObjectId"   , "lieferformat"
	                  ,"NamedObjectIds"  , "alleLiefernutzen"
	                  ,"NamedObjectId"   , "liefernutzen"
	                  ,"String"   , "anzahlRohbogen"
	                  ,"String"   , "anzahlZuschuss"
	          });
	    ht.putNamedObjectIds("alleLieferformate",
	     getAlleLieferformateDerSpezifikationGroesserMindestdruckformat().asNamedObjectIds("formatString") );
	    ht.putNamedObjectId("lieferformat", getLieferformatAsNamedObjectId() );
	    MsAnordnungen liefernutzen = getAktuellMoeglicheLiefernutzen();
	    ht.putNamedObjectIds("alleLiefernutzen",
	            liefernutzen.asPointNamedObjectIdsWithoutSql("Liefernutzen") );
	    ht.putNamedObjectId("liefernutzen",
	            ((MsObject)liefernutzen.searchPoint(getAnordnung().asPoint())).asNamedObjectId() );
	    ht.putString("anzahlRohbogen",calcBenötigteRohbogenAsString());
	    ht.putString("anzahlZuschuss",calcBenötigtenZuschussAsString());

	    return ht;

	 }	 
	  public ProduktEingabe getProduktEingabe(AbstractPapierFarbe farbe){
	        return getInstance().getProduktEingabe(farbe);
	    }
	/**
	 * Switches to the paper with the other grain only when the grain warning is set, such a paper
	 * exists, and the arrangement of the minimum sheet fits the paper in both orientations. The
	 * narrow-web flag is flipped with it.
	 */
	public void queryExchangeLaufrichtung(){
	    MsFormat format = getAnordnung().calcFormat(getMindestDruckbogenFormat());
	    MsFormat rotiertesFormat = getAnordnung().calcFormat(getMindestDruckbogenFormat().rotate());
        if ( getAuswirkungDerLaufrichtungInBezugEndprodukt().startsWith("!!!") &&
                getLieferformat().getAlternativeLaufrichtung()!=null && 
                format.lowerOrEqual(getLieferformat().getFormat()) &&
                rotiertesFormat.lowerOrEqual(getLieferformat().getFormat()) )
        {
            setLieferformat(getLieferformat().getAlternativeLaufrichtung());
            setQuerySchmalbahn(!(getQuerySchmalbahn().get()));
        }
	}
	/**
	 * The order matters. Rotation comes first, then the grain flag for the final arrangement, then
	 * a possible paper exchange based on that flag's warning, then the printing sheet for the
	 * final paper, then the cuts.
	 */
	public void calcNewOrientierungAndFormat() {
	    calcOrientierung();
	    setQuerySchmalbahn(querySchmalbahn(getAnordnung()));
	    queryExchangeLaufrichtung();
	    initDruckbogenFormat();
	    initSchnitte();
	}
	/**
	 * The current machine is added by queryAdd, so the selection always offers it.
	 */
	public AbstractApls getArbeitsplätzeFuerSelektiertenAVG() {
		AbstractApls alleSchneidemaschinen = Kalkulation.getInstance().getAlleApls().getSchneidemaschinen();
		alleSchneidemaschinen.queryAdd( getArbeitsplatz() );
		return alleSchneidemaschinen;
	}

    /**
     * Parses the string of needed raw sheets; for roll components that string ends in " kg".
     */
    public MsMenge getEinkaufsMenge()
    {
        return new MsMenge(calcBenötigteRohbogenAsString());
    }
    public String getGruppeAsString()
    {
        return getMaschinenBogenGruppe().getGruppeAsString();
    }

}
