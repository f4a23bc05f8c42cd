/*
 * Connects a material's calculation for inquiries to its dialog frames. getTheDataFor,
 * getNewDataFor and storeTheDataFor branch on the frame name and either fill a ParameterHashtable
 * or write the frame's input back. The parent is treated as the material, and getMaterial loads it
 * from the Einkauf database before each cast. For the Rohbogen paper frame, getTheDataFor must run
 * first, because it builds alleAnfragen, which the later new-data and store calls read and finally
 * adopt as _anfragen. The supplier service found under the parent's id decides which partner
 * suppliers are offered for new inquiries.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.KalkulationFufcrAnfragenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class KalkulationFufcrAnfragen extends KalkulationFufcrAnfragenGenerated
{
 /**
  * Working set of inquiries for the Rohbogen frames. It is null until
  * getTheDataForVorkalkLeisteRohbogenLieferbarePapiere assigns it, so every method that reads it
  * depends on that call having run.
  */
 protected AnfragenFufcrKalkulation alleAnfragen;
 /**
  * Quantity handed to the default inquiry when the NeuerTagespreis frame asks for its data. It is
  * only set through setMengeForNeueAnfrage and can still be null then.
  */
 protected MsMenge mengeForNeueAnfrage;

  public KalkulationFufcrAnfragen()
  {
    super();
  }

  public KalkulationFufcrAnfragen(final Integer id)
  {
    super(id);
  }

  /**
   * Only this constructor registers the new object with the Einkauf database; the no-argument and
   * id constructors do not.
   */
  public KalkulationFufcrAnfragen(final MsObject parent)
  {
    super(parent);
    ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
        .addObject(this);
  }

  /**
   * Services (isLeistung) and goods use different XML builders on the inquiries collection.
   */
  public void addMaterialKostenAsXmlTo(final XmlElement xml, final MsMenge menge)
  {
    if (getMaterial().isLeistung())
    {
      getAnfragen().addMaterialKostenAsXmlToLeistung(xml, menge);
    }
    else
    {
      getAnfragen().addMaterialKostenAsXmlTo(xml, menge);
    }
  }

  /**
   * Opens a new order with the supplier of the inquiry position and adds one position to it.
   * Quantity and unit price then come from the price tier that getPreisMenge picks for albaMenge,
   * so the ordered quantity can differ from the requested one.
   */
  public EinkBestellPosition createBestellungDienstleistungen(
      final EinkAngebotsPosition anfragePosition, final MsMenge albaMenge, final ObjectId produktionBarcode)
  {

    final EinkBestellung bestellung = ((EinkAbstractPosition) anfragePosition).getLieferant()
        .getBestellungen()
        .newItem();
    final EinkBestellPosition position = bestellung.getPositionen()
        .newItem(anfragePosition);
    // albaMenge is kept as the requested quantity, while Menge below takes the tier's quantity.
    position.setAngefordertMenge(albaMenge);
    position.setProduktionAbgabe(produktionBarcode);

    /* The correct Preis */
    final EinkBestellvorschlagPreisMenge artBestellvorschlagPreis = anfragePosition.getPreiseMengen()
        .getPreisMenge(albaMenge);
    final MsMenge artBestellvorschlagMenge = artBestellvorschlagPreis.getMenge();
    final MsPreis artBestellvorschlagPreisProEinheit = artBestellvorschlagPreis.getPreisProEinheit();
    position.setMenge(artBestellvorschlagMenge);
    position.setPreis(artBestellvorschlagPreisProEinheit);
    final EinkPreisMenge preisMenge = position.getPreisMenge();
    // The total is computed from the tier's quantity and unit price plus the position's delivery
    // information, so it matches the values just set.
    preisMenge.setPreis(EinkPreisMenge.getGesamtPreis(artBestellvorschlagMenge, artBestellvorschlagPreisProEinheit,
        position.getLieferinformation()));
    return position;
  }

  @Override
  public ParameterHashtable deleteObject(final String client, final ObjectId objectId)
  {
    // Only for the inquiries frame is the inquiry removed from the database before the generic
    // delete. The id is resolved through Einkauf and cast to AnfrageFufcrKalkulation, so it must
    // name such an inquiry.
    if (client.equals("VorkalkFremdarbeitenAnfragenFrame"))
    {
      getAnfragen().removeFromDatabase(
          (AnfrageFufcrKalkulation) ((MsKomponentenObject) Einkauf.getEinkauf()).getTheObject(objectId));
    }
    return super.deleteObject(client, objectId);
  }

  /**
   * Looks up the supplier service whose id equals the parent's object id. ObjectIdException
   * reaches the caller: queryLieferantLeistung turns it into false, and getPartnerbetriebe turns
   * it into a fallback.
   */
  public MsFound detectLieferantLeistung() throws ObjectIdException
  {
    return ((EinkaufGenerated) Einkauf.getEinkauf()).getLieferantenLeistungen()
        .detectId(parent().getObjectId());
  }

  /* Anschriften für Anfragen beim Lieferanten von Verwendet. */
  public EinkAnschriften getAnschriften()
  {
    return getAnfragen().getVerwendet()
        .getLieferant()
        .getAnschriften()
        .getAnschriftenFürAnfragen();
  }

  /**
   * Loads the parent before the cast so that its data is present. The paper frames cast the result
   * further to AbstractMaterialLeaf.
   */
  public AbstractMaterial getMaterial()
  {
    ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
        .queryLoadObject(parent());
    return (AbstractMaterial) parent();
  }

  public MsMenge getMengeForNeueAnfrage()
  {
    return mengeForNeueAnfrage;
  }

  public ParameterHashtable getNewDataFor(final String client, final ParameterHashtable parameter)
  {
    MsSystem.println("KalkulationFürAnfragen getNewDataFor: " + client);

    // An unknown frame is logged as an error and gets an empty table; unlike getTheDataFor, this
    // method has no superclass fallback.
    if (client.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame"))
    {
      return getNewDataForVorkalkLeisteRohbogenLieferbarePapiere();
    }
    else if (client.equals("VorkalkLeisteRohbogenNeuerTagespreisFrame"))
    {
      // The shared default inquiry handles the NeuerTagespreis frame.
      // getDefaultAnfrageFürKalkulation first sets its units to the material's category.
      return ((AbstractMaterialLeaf) getMaterial()).getVerwendeteAnfragen()
          .getDefaultAnfrageFürKalkulation()
          .getNewDataForVorkalkLeisteRohbogenNeuerTagespreis(parameter,
              (AbstractMaterialLeaf) getMaterial());

    }
    else if (client.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
    {
      return ((AbstractMaterialLeaf) getMaterial()).getNewDataForEinkaufLieferinformationenNachMaterialSuchen(parameter);
    }
    else
    {
      MsSystem.printError("KalkulationFürAnfragen getNewDataFor: Unknown Dialog: " + client);
      return new ParameterHashtable();
    }
  }

  public ParameterHashtable getNewDataForVorkalkLeisteRohbogenLieferbarePapiere()
  {

    final ParameterHashtable parameter = new ParameterHashtable(
        new String[] { "String", "kalkString", "NamedObjectIds", "anfragepositionen", "NamedObjectId", "anfragen" });

    parameter.putString("kalkString", getKalkString());
    // Shows the working set built by getTheDataForVorkalkLeisteRohbogenLieferbarePapiere, not the
    // stored inquiries.
    parameter.putNamedObjectIdsAndId("anfragepositionen", "anfragen", alleAnfragen.asTableIds());
    return parameter;
  }

  public EinkLieferanten getPartnerbetriebe()
  {
    // An empty LieferantLeistung is the fallback when the lookup fails. This way the method still
    // returns the result of getLieferantenForLeistung instead of throwing.
    LieferantLeistung lieferantLeistung = new LieferantLeistung();
    try
    {
      lieferantLeistung = (LieferantLeistung) detectLieferantLeistung().result();
    }
    catch (final ObjectIdException e)
    {
      MsSystem.println("KalkulationFürAnfragen - getPartnerbetriebe: LieferantLeistung nicht gefunden");
      MsSystem.printStackTrace(e);
    }
    return Einkauf.getEinkauf()
        .getLieferantenForLeistung(lieferantLeistung);
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  public ParameterHashtable getTheDataFor(final String client)
  {
    MsSystem.println("KalkulationFürAnfragen getThePageDataFor: " + client);

    if (client.equals("VorkalkFremdarbeitenAnfragenFrame"))
    {
      return getTheDataForVorkalkFremdarbeitenAnfragen();
    }
    else if (client.equals("VorkalkFremdarbeitenNeueAnfrageFrame"))
    {
      return getTheDataForVorkalkFremdarbeitenNeueAnfrage();
    }
    else if (client.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame"))
    {
      /* Löst asAnfragenFürKalkulation aus */
      return getTheDataForVorkalkLeisteRohbogenLieferbarePapiere();
    }
    else if (client.equals("VorkalkLeisteRohbogenNeuerTagespreisFrame"))
    {
      return ((AbstractMaterialLeaf) getMaterial()).getVerwendeteAnfragen()
          .getDefaultAnfrageFürKalkulation()
          .getTheDataForVorkalkLeisteRohbogenNeuerTagespreis(
              (AbstractMaterialLeaf) getMaterial(), this.getMengeForNeueAnfrage());
    }
    else if (client.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
    {
      return ((AbstractMaterialLeaf) getMaterial()).getTheDataForEinkaufLieferinformationenNachMaterialSuchen();
    }
    else
    {
      // All other frames go to the generated superclass.
      return super.getTheDataFor(client);
    }
  }

  public ParameterHashtable getTheDataForVorkalkFremdarbeitenAnfragen()
  {
    final ParameterHashtable parameter = new ParameterHashtable(
        new String[] { "Boolean", "queryEnableNeu", "String", "kalkString", "NamedObjectIds", "anfragepositionen",
            "NamedObjectId", "anfragen" });

    // The new-inquiry action is enabled only when at least one partner supplier exists.
    parameter.putBoolean("queryEnableNeu", !getPartnerbetriebe().isEmpty());

    parameter.putString("kalkString", getKalkString());
    parameter.putNamedObjectIdsAndId("anfragepositionen", "anfragen", getAnfragen().asTableIds());

    return parameter;
  }

  public ParameterHashtable getTheDataForVorkalkFremdarbeitenNeueAnfrage()
  {
    final ParameterHashtable parameter = new ParameterHashtable(
        new String[] { "NamedObjectIds", "alleLieferantenMitKalkEigenschaften", "NamedObjectId", "lieferant" });

    // putNamedObjectIdsAndId fills both the list key and the key of the selected supplier.
    parameter.putNamedObjectIdsAndId("alleLieferantenMitKalkEigenschaften", "lieferant",
        getPartnerbetriebe().asNamedObjectIds());

    return parameter;
  }

  public ParameterHashtable getTheDataForVorkalkLeisteRohbogenLieferbarePapiere()
  {
    /* Copy the Data from the superior AbstractMaterialLeaf and link them with the Hashtable */
    final ParameterHashtable parameter = new ParameterHashtable(
        new String[] { "String", "kalkString", "NamedObjectIds", "anfragepositionen", "NamedObjectId", "anfragen" });

    parameter.putString("kalkString", getKalkString());
    // Rebuilds alleAnfragen on every call from the material's inquiries, combined with this
    // calculation's own through asAnfragenFürKalkulation. Any unsaved edits to the previous set
    // are replaced.
    alleAnfragen = ((AbstractMaterialLeaf) getMaterial()).getAnfragen()
        .asAnfragenFürKalkulation(getAnfragen());
    parameter.putNamedObjectIdsAndId("anfragepositionen", "anfragen", alleAnfragen.asTableIds());
    return parameter;
  }

  @Override
  public String infoString()
  {
    return super.infoString();
  }

  public static void main(final String[] ps)
  {
    final MsObject mainObject = new KalkulationFufcrAnfragen();
    System.out.println("Dummy: " + mainObject.toString());
  }

  void newMethod()
  {
  }

  /**
   * The found result is discarded; only whether the lookup throws matters.
   */
  public boolean queryLieferantLeistung()
  {
    try
    {
      detectLieferantLeistung();
    }
    catch (final ObjectIdException oide1)
    {
      return false;
    }
    return true;
  }

  public void setMengeForNeueAnfrage(final MsMenge menge)
  {
    mengeForNeueAnfrage = menge;

  }

  public void storeTheDataFor(final String client, final String prefix, final ParameterHashtable params)
  {
    MsSystem.println("KalkulationFürAnfragen storeTheData: " + client);

    if (client.equals("VorkalkFremdarbeitenNeueAnfrageFrame"))
    {
      storeTheDataForVorkalkFremdarbeitenNeueAnfrage(prefix, params);
    }
    else if (client.equals("VorkalkLeisteRohbogenLieferbarePapiereFrame"))
    {
      storeTheDataForVorkalkLeisteRohbogenLieferbarePapiere(params);
    }
    else if (client.equals("VorkalkLeisteRohbogenNeuerTagespreisFrame"))
    {
      storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(prefix, params);
    }
    else if (client.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
    {
      ((AbstractMaterialLeaf) getMaterial()).storeTheDataForEinkaufLieferinformationenNachMaterialSuchen(params);

    }
    else
    {
      // All other frames go to the two-argument storeTheDataFor, and the prefix is dropped.
      storeTheDataFor(client, params);
    }
  }

  public void storeTheDataFor(final XmlMessage msg)
  {
    // Passes the message's dialog, client and parameters, in that order, as client, prefix and
    // params.
    storeTheDataFor(msg.getDialog(), msg.getClient(), msg.getParameter());
  }

  public void storeTheDataForVorkalkFremdarbeitenNeueAnfrage(final String prefix, final ParameterHashtable params)
  {
    // Each store from the new-inquiry frame appends a fresh inquiry to this calculation's
    // inquiries and lets it read the frame's fields.
    getAnfragen().newItem()
        .storeTheDataForVorkalkFremdarbeitenNeueAnfrage(prefix, params);
  }

  public void storeTheDataForVorkalkLeisteRohbogenLieferbarePapiere(final ParameterHashtable params)
  {

    // Drops the unused inquiries first, then reparents the rest to the material, so that only kept
    // inquiries become this calculation's collection.
    alleAnfragen.removeNichtVerwendeteAnfragen();

    alleAnfragen.parentForAllElements(getMaterial());
    // parent() der Anfragen ist jetzt das Material
    _anfragen = alleAnfragen;
  }

  public void storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(final String prefix, final ParameterHashtable params)
  {
    // The new daily price is added to the working set, so it reaches _anfragen only when
    // storeTheDataForVorkalkLeisteRohbogenLieferbarePapiere adopts that set.
    alleAnfragen.newItem()
        .storeTheDataForVorkalkLeisteRohbogenNeuerTagespreis(prefix, params);
  }

}
