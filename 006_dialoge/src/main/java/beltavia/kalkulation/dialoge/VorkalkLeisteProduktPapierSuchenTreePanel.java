package beltavia.kalkulation.dialoge;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.Baum;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Baumansicht im Frame zur Auswahl des Bogenpapiers.
 *
 */
public class VorkalkLeisteProduktPapierSuchenTreePanel extends Baum
{
	/**
	 * Konstruktor.
	 */
	public VorkalkLeisteProduktPapierSuchenTreePanel()
	{
		super();
	}

	/**
	 * Konstruktor mit Parent.
	 * @param aParent übergeordnete Panel/ Frame.
	 */
	public VorkalkLeisteProduktPapierSuchenTreePanel(MsFrame aParent)
	{
		this();
		parent = aParent;
		setInitialSize(400, 460);
		// showTree runs after parent is set and the size is fixed, since the tree is built inside
		// the parent frame.
		showTree();
	}

	/**
	 * If not a leaf: de-activate the buttons
	 * leaf: enable auswählen button
	 * @param aNode die relevante Node
	 */
	public void childrenSelection(XmlNode aNode)
	{
		// Auswahl-, Suche- Button deaktivieren,
		getVorkalkLeisteProduktPapierSuchenFrame().setÜbernehmenEnabled(false);
		// Both buttons are switched off first, so that on every selection change only a leaf
		// re-enables Übernehmen. A branch node leaves both buttons disabled.
		getVorkalkLeisteProduktPapierSuchenFrame().setSucheEnabled(false);
		// With VorkalkLeisteProduktPapierSuchenXmlNode, a node is a leaf exactly when it has no
		// children.
		if (aNode.isLeaf())
		{ // Auswahl-Button aktivieren
			getVorkalkLeisteProduktPapierSuchenFrame().setÜbernehmenEnabled(true);
		}
	}

	/**
	 * Creates a child node into the selected node
	 */
	public void createChild()
	{
		TreePath lPath = tree.getLeadSelectionPath();
		if (lPath != null)
		{
			XmlNode currentNode = new XmlNode();
			// The newly created XmlNode is replaced at once by the node at the end of the
			// selection path. Only that selected node is used as the parent.
			currentNode = (XmlNode) lPath.getLastPathComponent();
			XmlNode newNode = new XmlNode("Child");
			// The child is appended as the last child, and going through treeModel notifies the
			// tree view of the insertion.
			treeModel.insertNodeInto(newNode, currentNode, currentNode.getChildCount());
			TreeNode[] path = treeModel.getPathToRoot(currentNode);
			tree.expandPath(new TreePath(path));
		}
	}

	/**
	 * Creates a child node into the selected node
	 * @param parentNode Parent node as insertion point
	 */
	public void createChild(XmlNode parentNode)
	{
		// Without a current selection nothing is inserted, even though parentNode is given
		// explicitly.
		if (tree.getLeadSelectionPath() != null)
		{
			XmlNode newNode = new XmlNode("Child");
			treeModel.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
			TreeNode[] path = treeModel.getPathToRoot(parentNode);
			tree.expandPath(new TreePath(path));
		}
	}

	/**
	 * Methode, um Felder mit Voreinstellungswerten zu initialisieren.
	 */
	public void fillWith(ParameterHashtable testdata)
	{
		// Only the first child of the "tree" element is used as the root. An empty child list
		// throws here.
		setTree((XmlElement) testdata.getXmlElement("tree").getChildren().get(0));
	}

	/**
	 * Methode, um das selektierte Blatt Baum zu ermitteln.
	 */
	public XmlElement getSelectedElement()
	{
		if (tree.getSelectionPath() == null)
		{
			return null;
		}
		else
		{
			XmlNode node = (XmlNode) tree.getSelectionPath().getLastPathComponent();
			return node.getXmlElement();
		}
	}

	/**
	 * Methode, um das selektierte Blatt Baum zu ermitteln.
	 */
	public XmlNode getSelectedNode()
	{
		if (tree.getSelectionPath() == null)
		{
			return null;
		}
		else
		{
			return (XmlNode) tree.getSelectionPath().getLastPathComponent();
		}
	}

	/**
	 * returns selected object
	 * @return ObjectId The selected object
	 */
	public ObjectId getSelectedObject()
	{
		// Like getSelectedNode, null is returned when nothing is selected.
		if (tree.getSelectionPath() == null)
		{
			return null;
		}
		XmlNode node = (XmlNode) tree.getSelectionPath().getLastPathComponent();
		return node.getTheObjectId();
	}

	/**
	 * Gibt das gewählte Papier als "selectedItem" zum Speichern zurück.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable input = new ParameterHashtable(new String[] { "ObjectId", "selectedItem" });
		input.putObjectId("selectedItem", getSelectedObject());
		return input;
	}

	/**
	 * Returns Selectionpath
	 * @return TreePath current selection path
	 */
	public TreePath getSelectionPath()
	{
		return tree.getSelectionPath();
	}

	/**
	 * Returns parent frame.
	 */

	public VorkalkLeisteProduktPapierSuchenFrame getVorkalkLeisteProduktPapierSuchenFrame()
	{
		return (VorkalkLeisteProduktPapierSuchenFrame) getFrame();
	}

	/**
	 * Setzt den Renderer für die Baumknoten.
	 */
	public void initCellRenderer()
	{
		tree.setCellRenderer(new MaterialbaumBogenpapiereTreeRenderer());
	}

	/**
	 * führt essentielle Initialisierung dieses Panels durch.
	 */
	public void initComponents()
	{
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		fill();

	}

	/**
	 * Main()-Methode dieser Klasse.
	 * @param args Argumente vom Programmaufruf. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
	}

	/**
	 * Methode, um das selektierte Blatt Baum zu setzen.
	 */
	public void setSelectionPath(TreePath applyPath)
	{
		tree.setSelectionPath(applyPath);
	}

	/**
	 * Methode, um einen Baum zu setzen.
	 */
	public void setTree(XmlElement hashtree)
	{
		// Building the root node recursively builds the whole subtree, and setRoot then replaces
		// the previously shown tree.
		root = new VorkalkLeisteProduktPapierSuchenXmlNode(hashtree);
		treeModel.setRoot(root);
	}
}
