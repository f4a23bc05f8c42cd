package beltavia.produktion.komponente;

import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
  * Die Klasse realisiert einen Knoten, der eine Menge von Komponentenarbeiten
  * (`alleArbeiten') repraesentiert, die zeitlich vor (`alleVorgaenge') bzw.
  * nach (`alleNachfolger') den Arbeiten dieses Knotens ausgefuehrt werden muessen.<p>
  *
  */

public class HilfsNode extends MsObject {

  private HilfsArbeiten      _alleArbeiten;

  private HilfsNodes         _alleVorgaenger;

  private HilfsNodes         _alleNachfolger;

  /** Standard-Konstruktor für Objekte dieser Klasse. */
  public HilfsNode() {
      /* Bloß noch die Id setzen */
      super();
      // Every node receives its own id when created, so even empty nodes can be told apart.
      this.createId();
      
  }

  /**
    * Der Konstruktor wird von HyBase zum erzeugen 'persistenter' Objekt
    * benoetigt. Er sollte nicht verwendet werden um ein neues Objekt zu
    * erzeugen (Gefahr von redundant Daten).
    */

  public HilfsNode(Integer objectId) {

  super(objectId);

  }

  /**
    * Erzeugt einen Knoten mit den uebergebenen Arbeiten.
    */

  public HilfsNode(HilfsArbeiten alleArbeiten) {

  this();

  // Copies the elements into the node's own collection instead of keeping the passed collection.
  setAlleArbeiten(alleArbeiten);

  }

  public void addArbeit(HilfsArbeit arbeit) {

      getAlleArbeiten().add(arbeit);

  }

  public void addNachfolger(HilfsNode nachfolger) {

  getAlleNachfolger().add(nachfolger);

  }

  public void addVorgaenger(HilfsNode vorgaenger) {

  getAlleVorgaenger().add(vorgaenger);

  }

  /**
    * Ersetzt den Vorgaenger `altVorgaenger' durch `neuVorgaenger'.
    * 
    */

  public void exchangeVorgaenger(HilfsNode altVorgaenger, HilfsNode neuVorgaenger) {

  // Removes first and then appends the new predecessor, so its position in the list changes.
  getAlleVorgaenger().remove(altVorgaenger);

  getAlleVorgaenger().add(neuVorgaenger);

  }

  public HilfsArbeiten getAlleArbeiten() {

      if (_alleArbeiten == null)
          _alleArbeiten = new HilfsArbeiten();
      return _alleArbeiten;

  }

  public HilfsNodes getAlleNachfolger() {

      if (_alleNachfolger == null)
          _alleNachfolger = new HilfsNodes();
      return _alleNachfolger;

  }

  public HilfsNodes getAlleVorgaenger() {

      if (_alleVorgaenger == null)
          _alleVorgaenger = new HilfsNodes();

      return _alleVorgaenger;

  }

  public MsObject getSqlParent() {

  return parent();

  }

  /**
    * Liefert eine Aufzaehlung der Komponentenarbeiten.
    * 
    */

  public String infoString() {

  StringBuffer buffer = new StringBuffer();

  for (int i = 0; i < getAlleArbeiten().size(); i++) {

      // Concatenates the texts with no separator; an empty node yields "".
      buffer.append(getAlleArbeiten().get(i).infoString());

  }

  return buffer.toString();

  }

  public void initAbstractProzess() {
  }

  public MsIvars ivars() {

    MsIvars ivars = super.ivars();

    // These keys name the fields alleArbeiten, alleVorgaenge and alleNachfolger, which differ from
    // the private field names in this class.
    ivars.add("beltavia.produktion.komponente.AlleArbeiten", "alleArbeiten");
    ivars.add("beltavia.produktion.komponente.AlleNodes", "alleVorgaenge");
    ivars.add("beltavia.produktion.komponente.AlleNodes", "alleNachfolger");

    return ivars;

  }

  public static void main(String[] arguments) {
  
  MsObject dummy = new Node();
  
  System.out.println("Dummy: "+dummy.toString());
  
  }

  public boolean queryVorgaengerFuer(HilfsNode knoten) {
  
      // Tests only the first work of the other node; throws if that node has no works.
      if (getAlleArbeiten().indexOf(knoten.getAlleArbeiten().first()) > -1) {
      
          return true;
      
      }
      
      return false;
  
  }

  public void setAlleArbeiten(HilfsArbeiten arbeiten) {

      // Fills from the given collection rather than replacing the reference; the same holds for
      // the two node setters below.
      getAlleArbeiten().fillFrom(arbeiten);

  }

  public void setAlleNachfolger(HilfsNodes nachfolger) {

      getAlleNachfolger().fillFrom(nachfolger);

  }

  public void setAlleVorgaenger(HilfsNodes vorgaenger) {

      getAlleVorgaenger().fillFrom(vorgaenger);

  }

}
