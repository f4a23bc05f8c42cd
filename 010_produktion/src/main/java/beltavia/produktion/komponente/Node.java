/*
 * Represents one node of a Netzplan (network plan) and renders it as graphic elements: a filled
 * rectangle, a black border and centered text, placed on a grid where the node's column (_x) and
 * level (_level) map to coordinates through the static width, height and distance constants. Each
 * node wraps an AbstractProduktionsObject, from which it takes its label, process and work area,
 * and keeps lists of predecessor and successor links to other nodes. The parent must be a
 * Netzplan, because getYOffset and getNetzplan cast it. setLevel and setX must be called before
 * the coordinates mean anything, and the Fremd flag switches label, tooltip and fill colour to
 * Fremdarbeit output.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractProzessGenerated;
import beltavia.produktion.komponente.generated.NachfolgerGenerated;
import beltavia.produktion.komponente.generated.NodeGenerated;
import beltavia.produktion.komponente.generated.VorgaengerGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlgrafix.NpGraphElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Knoten eines Netzplans.
 */
public class Node extends NodeGenerated {

	/**
	 * Row of the node in the plan; a higher level places the node higher up, at a smaller y (see
	 * getOriginY).
	 */
	private int _level = 0;
	/**
	 * Column index; each step moves the node getDistanceWidth() units to the right.
	 */
	private int _x = 0;
	/**
	 * Marks a node that stands for Fremdarbeit; read through queryFremd and set through setFremd.
	 */
	private boolean _queryFremd = false;
	/**
	 * Fill colour used only by toXmlString, and only for Fremd nodes; all other output uses the
	 * fixed grey.
	 */
	private String color = "";

	/**
	 * Node-Konstruktor. Daten werden nicht initialisiert.
	 */
	public Node() {
		super();
		// Only this constructor creates the link lists eagerly; nodes made with the id constructor
		// get them lazily from getAlleVorgaenger and getAlleNachfolger.
		_alleVorgaenger = new AlleVorgaenger();
		_alleNachfolger = new AlleNachfolger();
	}

	public Node(Integer id) {
		super(id);
	}

	/**
	 * Node - neues Node-Objekt. Default Konstruktor. AbstractProzess wird über setAbstractProzess gesetzt.
	 * 
	 * @param parent
	 *            Netzplan
	 */
	public Node(MsObject parent) {
		this();
		// The parent is set before the node is added to the database, so getSqlParent, which
		// returns it, already has a value at that point.
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
	}

	/**
	 * Node - neues Node-Objekt. Setzt Referenz für den AbstractProzess.
	 * 
	 * @param parent
	 *            Netzplan
	 * @param abstractProduktionsObject
	 *            Produktionsobjekt (Beziehung oder Prozess)
	 */
	public Node(MsObject parent, AbstractProduktionsObject abstractProduktionsObject) {
		this();
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
		setAbstractProduktionsObject(abstractProduktionsObject);
	}

	/**
	 * Node - neues Node-Objekt. Setzt Referenz für den AbstractProzess.
	 * 
	 * @param parent
	 *            Netzplan
	 * @param abstractProzess
	 *            AbstractProzess (Beziehung oder Prozess)
	 */
	public Node(MsObject parent, AbstractProzess abstractProzess) {
		this();
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
		setAbstractProzess(abstractProzess);
	}

	public void appendAsXmlTo(XmlElement xml) {
		// Any exception while building the elements is logged and swallowed; nothing is appended
		// until all three elements are complete, so a failure while building leaves xml unchanged.
		try {
			int width = getWidth();
			int height = getHeight();
			int originX = getOriginX();
			int originY = getOriginY();
			NpGraphElement _rectangle = new NpGraphElement();
			// Unlike toXmlString, the fill rectangle carries the node's id as its name, and the
			// text is tied to the process through setBezugsObjekt.
			_rectangle.setName(getObjectId().infoString());
			_rectangle.setType("rectangle");
			_rectangle.setQueryFilled("true");
			_rectangle.setColor(getColorString());
			_rectangle.setWidth(width);
			_rectangle.setHeight(height);
			_rectangle.setOriginX(originX);
			_rectangle.setOriginY(originY);
			NpGraphElement _border = new NpGraphElement();
			_border.setType("rectangle");
			_border.setColor("black");
			_border.setWidth(width);
			_border.setHeight(height);
			_border.setOriginX(originX);
			_border.setOriginY(originY);
			NpGraphElement _text = new NpGraphElement();
			_text.setType("text");
			_text.setBezugsObjekt(getAbstractProzess().getObjectId());
			_text.setColor("black");
			_text.setFont("courier");
			_text.setFontSize(36);
			_text.setAlignment("center");
			_text.setWidth(width);
			_text.setHeight(height);
			_text.setOriginX(originX);
			_text.setOriginY(originY);
			_text.setOrientation("south");
			// Fremd nodes show the partner of the process's Fremdarbeit, prefixed with "FA: ",
			// instead of the node name.
			if (queryFremd()) {
				_text.setChars("FA: " + getAbstractProzess().getProduktionsauftrag().getFremdarbeitFor(getAbstractProzess()).getPartnerName());
			} else {
				_text.setChars(getNetzplanString());
			}
			_text.setToolTipText(getNodeInfoString());
			// Appended in the order fill, border, text, the same order toXmlString uses.
			_rectangle.appendAsXmlTo(xml);
			_border.appendAsXmlTo(xml);
			_text.appendAsXmlTo(xml);
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex, "Node appendAsXmlTo");
		}
	}

	/**
	 * Orders nodes by numeric object id; anything that is not a Node compares as equal (0).
	 */
	public int compareTo(Object object) {
		int result = 0;
		Node node = null;
		if (object instanceof Node) {
			node = (Node) object;
		} else {
			return result;
		}
		if (getObjectId().getIdAsInt() < node.getObjectId().getIdAsInt()) {
			result = -1;
		} else {
			if (getObjectId().getIdAsInt() > node.getObjectId().getIdAsInt()) {
				result = 1;
			}
		}
		return result;
	}

	/**
	 * Adds to this node's successor list only; the opposite link on aNode is made through its own
	 * createVorgaenger.
	 */
	public void createNachfolger(Node aNode) {
		if (aNode == null) {
			return;
		}
		// Null and the node itself are ignored, so a node is never linked to itself.
		if (aNode.equals(this)) {
			return;
		}
		Nachfolger nachfolger = new Nachfolger(this, aNode);
		getAlleNachfolger().add(nachfolger);
	}

	public void createVorgaenger(Node aNode) {
		if (aNode == null) {
			return;
		}
		if (aNode.equals(this)) {
			return;
		}
		Vorgaenger vorgaenger = new Vorgaenger(this, aNode);
		getAlleVorgaenger().add(vorgaenger);
	}

	public AbstractProzess getAbstractProzess() {
		return getAbstractProduktionsObject().getAbstractProzess();
	}

	public AlleNachfolger getAlleNachfolger() {
		// Lazily creates the list for nodes built without the default constructor.
		if (_alleNachfolger == null) {
			_alleNachfolger = new AlleNachfolger();
		}
		return _alleNachfolger;
	}

	public AlleVorgaenger getAlleVorgaenger() {
		if (_alleVorgaenger == null) {
			_alleVorgaenger = new AlleVorgaenger();
		}
		return _alleVorgaenger;
	}

	public String getArbeitsbereichName() {
		return getAbstractProduktionsObject().getArbeitsbereichName();
	}
	
	public String getColorString(){
		// The same fill colour for every node, independent of the color field.
		return "#"+"eeeeee";
	}
	
	public static int getDistanceFactor() {
		// Negative, so that a higher level gives a smaller y in getOriginY.
		return -2;
	}

	public static int getDistanceWidth() {
		// Horizontal step between columns, 400, equal to getWidth(), so nodes in adjacent columns
		// touch.
		return 200+200;
	}

	public static int getHeight() {
		return 50;
	}

	public int getLevel() {
		return _level;
	}

	public Netzplan getNetzplan() {
		// The parent is passed to queryLoadObject before the cast, so callers such as
		// getTheFremdarbeit get it loaded.
		Produktion.getProduktion().getDatabase().queryLoadObject(parent());
		return (Netzplan) parent();
	}

	public String getNetzplanString() {
		return getAbstractProduktionsObject().getNodeName();
	}

	public String getNodeInfoString() {
		if(queryFremd()){
			return "Fremdarbeit";
		}
		return getAbstractProzess().infoStringForNetzplan();
	}

	public int getOriginX() {
		// Example: column 2 gives 90 + 2 * 400 = 890.
		return getXOffset() + (getX() * getDistanceWidth());
	}
	
	public int getOriginY() {
		// Together with getYOffset this equals 20 + 100 * (maxLevel - level): for maxLevel 3,
		// level 0 lies at 320 and level 3 at 20, so each level sits 100 units above the previous
		// one.
		return getYOffset() + ((getDistanceFactor() * getLevel()) - 1) * getHeight();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public Fremdarbeit getTheFremdarbeit(AbstractProzess aProzess) {
		return getNetzplan().getProduktionsauftrag().getTheFremdarbeitFor(aProzess);
	}

	public static int getWidth() {
		return 100+300;
	}

	public int getX() {
		return _x;
	}

	public int getXCenter() {
		return getOriginX() + (getWidth() / 2);
	}

	public int getXOffset() {
		return 90;
	}

	public int getYCenter() {
		return getOriginY();
	}

	public int getYOffset() {
		// Evaluates to (2 * maxLevel + 1) * 50 + 20, for example 370 for maxLevel 3, which puts
		// the top level at y = 20.
		return -(getDistanceFactor() * ((Netzplan) parent()).getMaxLevel() - 1) * getHeight() + 20;
	}

	public String infoString() {
		return super.infoString();
	}
	
	public void initAbstractProzess(){
		
	}

	/**
	 * Node - Dummy-Konstruktor.
	 * 
	 * @param args
	 *            CL-Argumente.
	 */
	public static void main(String[] args) {
		MsObject object = new Node();
		System.out.println("Dummy: " + object.toString());
	}

	public boolean queryDruck() {
		// Aussenbeziehungen never count as print nodes. For all others the process must be a
		// Produktionsprozess, otherwise the cast fails, an error is logged and false is returned.
		if (getAbstractProduktionsObject().isAussenbeziehung()) {
			return false;
		}
		try {
			return ((Produktionsprozess) getAbstractProzess()).getArbeitsbereich().isDruck();
		} catch (ClassCastException cce) {
			MsSystem.error("Node queryDruck - Kein Prozess oder eine Fremdarbeit!");
		}
		return false;
	}
	
	public boolean queryFremd(){
		return _queryFremd;
	}

	// genau ein Nachfolger, dessen einziger Vorgänger dieser Knoten ist
	public boolean querySingleToSingle() {
		// True only if there is exactly one successor and that successor has exactly one
		// predecessor, which is this node.
		if (getAlleNachfolger().size() == 1) {
			NachfolgerGenerated n = (NachfolgerGenerated) getAlleNachfolger().first();
			Node node = n.getNode();
			if (node.getAlleVorgaenger().size() == 1) {
				VorgaengerGenerated v = (VorgaengerGenerated) node.getAlleVorgaenger().first();
				if (v.getNode().equals(this)) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean queryVorschneiden() {
		beltavia.system.ObjectId kalk = ((AbstractProzessGenerated)getAbstractProzess()).getGruppe().getKalkulationsid();
		// The group's Kalkulationsid name is compared with RohBogenGruppe ignoring case.
		if(kalk.getBezeichnung().equalsIgnoreCase("RohBogenGruppe")){
			return true;
		}
		return false;
	}

	public boolean queryVorstufe() {
		// A process that is not a Produktionsprozess throws ClassCastException here; unlike in
		// queryDruck, it is not caught.
		return ((Produktionsprozess) getAbstractProzess()).getGruppe().queryVorstufe();
	}


	public void setColor(String string) {
		color = string;
	}
	
	public void setFremd(boolean value) {
		_queryFremd = value;
	}

	public void setLevel(int anInt) {
		_level = anInt;
	}

	public void setX(int anX) {
		_x = anX;
	}

	public void showInfo() {
		// Prints the same text as toShowString, followed by the details of both link lists.
		MsSystem.printError(toString() + " - " + getAbstractProzess().infoString() + " Level: " + _level + " Druck:" + queryDruck());
		getAlleVorgaenger().showInfo();
		getAlleNachfolger().showInfo();
	}

	public String toShowString() {
		return toString() + " - " + getAbstractProzess().infoString() + " Level: " + _level + " Druck:" + queryDruck();
	}

	public String toXmlString() {
		int width = getWidth();
		int height = getHeight();
		int originX = getOriginX();
		int originY = getOriginY();
		NpGraphElement _rectangle = new NpGraphElement();
		_rectangle.setType("rectangle");
		_rectangle.setQueryFilled("true");
		if(queryFremd()){
			_rectangle.setColor(color);
		} else {
			_rectangle.setColor("#eeeeee");
		}
		_rectangle.setWidth(width);
		_rectangle.setHeight(height);
		_rectangle.setOriginX(originX);
		_rectangle.setOriginY(originY);
		NpGraphElement _border = new NpGraphElement();
		_border.setType("rectangle");
		_border.setColor("black");
		_border.setWidth(width);
		_border.setHeight(height);
		_border.setOriginX(originX);
		_border.setOriginY(originY);
		NpGraphElement _text = new NpGraphElement();
		_text.setType("text");
		_text.setColor("black");
		_text.setFont("courier");
		_text.setFontSize(12);
		_text.setAlignment("center");
		_text.setWidth(width);
		_text.setHeight(height);
		_text.setOriginX(originX);
		_text.setOriginY(originY);
		_text.setOrientation("south");
		_text.setChars(getNetzplanString());
		
		NpGraphElement _text2 = new NpGraphElement();
		_text2.setType("text");
		_text2.setColor("black");
		_text2.setFont("courier");
		_text2.setFontSize(12);
		_text2.setAlignment("center");
		_text2.setWidth(width);
		_text2.setHeight(height);
		_text2.setOriginX(originX);
		_text2.setOriginY(originY + 30);
		_text2.setOrientation("south");
		
		_text2.setChars("sd");
		
		// Each element's XML is followed by a newline.
		return _rectangle.toXMLString() + "\n" + _border.toXMLString() + "\n" + _text.toXMLString() + "\n" + _text2.toXMLString() + "\n";
	}
}
