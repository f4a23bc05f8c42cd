/*
 * A panel holding a JTree over XmlNode objects. showTree builds the model, the tree, the listeners
 * and the scroll pane in a fixed order. Selecting a node calls childrenSelection, and expanding a
 * node calls treeExpanded and then getNewDataFor; all three are empty here, so subclasses supply
 * the behaviour. fillWith and setTree replace the whole tree from XML. out_moveNode sends a moved
 * node to the component through the dialog manager.
 */
package beltavia.system.tree;

import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Panel mit einem Baum aus XmlNodes (root, treeModel, tree). Die Bäume der Dialoge bestimmen
 * Knoten (createNewNode), Nachladen (getNewDataFor) und die Reaktion auf eine Auswahl
 * (childrenSelection).
 */
public class Baum extends MsPanel {

	protected JTree tree;
	protected XmlNode root;
	protected TwnTreeModel treeModel;
	protected JScrollPane scrollPane;

	public Baum() {
		super();
	}

	/**
	 * Builds the tree straight away; the no-argument constructor leaves tree and model null.
	 */
	public Baum(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(300, 400);
		showTree();
	}

	/** legt Modell und Baum an, dann die Felder des Panels (initComponents) */
	public void showTree() {
		// An empty placeholder root until setTree supplies the real one.
		root = new XmlNode("");
		// The model must exist before initTree, because the JTree is built on it.
		initTreeModel();
		initTree();
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Only XmlNode targets reach childrenSelection; a cleared selection (null path) is
		// ignored.
		tree.addTreeSelectionListener(e -> {
			TreePath path = e.getNewLeadSelectionPath();
			if (path != null && path.getLastPathComponent() instanceof XmlNode) childrenSelection((XmlNode) path.getLastPathComponent());
		});
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeExpanded(TreeExpansionEvent e) {
				Baum.this.treeExpanded(e.getPath());
				// Each expansion calls the reload hook, so subclasses can load children only when
				// needed, for example by checking the node's queryData flag.
				if (e.getPath().getLastPathComponent() instanceof XmlNode) getNewDataFor((XmlNode) e.getPath().getLastPathComponent());
			}
			public void treeCollapsed(TreeExpansionEvent e) {}
		});
		initCellRenderer();
		scrollPane = new JScrollPane(tree);
		// Runs before the scroll pane gets its bounds, so an initial size set by an override is
		// already used. Example: 300x400 gives 290x380 at (5,15).
		initComponents();
		// The size is at least 50x50, even when the initial size is very small.
		scrollPane.setBounds(5, 15, Math.max(getInitialWidth() - 10, 50), Math.max(getInitialHeight() - 20, 50));
		add(scrollPane);
	}

	public void initTreeModel() { treeModel = new TwnTreeModel(root, this); }

	public void initTree() { tree = new JTree(treeModel); }

	public void initCellRenderer() { tree.setCellRenderer(new TreeRenderer()); }

	public void initComponents() {
		setLayout(null);
		fill();
	}

	public JTree getTree() { return tree; }
	public XmlNode getRoot() { return root; }
	public TwnTreeModel getTreeModel() { return treeModel; }

	/** neuer Baum aus dem XML */
	public void setTree(XmlElement element) {
		// Replaces both the field and the model's root, so getRoot and the model stay consistent.
		root = createNewNode(element);
		treeModel.setRoot(root);
	}

	/** theData "tree": das erste Kind wird die Wurzel */
	public void fillWith(ParameterHashtable data) {
		XmlElement xml = data.getXmlElement("tree");
		// Only the first child becomes the root; with no "tree" entry or no children, the current
		// tree stays.
		if (xml != null && xml.getChildren().size() > 0) setTree(xml.getChildren().get(0));
	}

	public XmlNode createNewNode(XmlElement element) { return new XmlNode(element); }

	/** liest einen Baum aus einer XML-Datei */
	public XmlElement createNode(String fileName) {
		return XmlElement.parseFile(fileName);
	}

	// ------------------------------------------------------------- Ereignisse (von den Bäumen überschrieben)

	public void childrenSelection(XmlNode node) {}

	public void getNewDataFor(XmlNode node) {}

	public void treeExpanded(TreePath path) {}

	// ------------------------------------------------------------- Anzeige

	public void nodeStructureChanged(XmlNode node) {
		treeModel.nodeStructureChanged(node);
	}

	public void scrollRectToVisible() {
		if (tree.getSelectionPath() != null) tree.scrollPathToVisible(tree.getSelectionPath());
	}

	/** klappt den Teilbaum unter path ganz auf */
	public void showAllNodes(TreePath path) {
		// Depth-first: the children are expanded before the path itself, so every descendant ends
		// up open.
		TreeNode node = (TreeNode) path.getLastPathComponent();
		for (Enumeration<? extends TreeNode> e = node.children(); e.hasMoreElements();)
			showAllNodes(path.pathByAddingChild(e.nextElement()));
		tree.expandPath(path);
	}

	/** ein Knoten wurde verschoben (Drag and Drop): die Komponente erfährt es ("moveNode") */
	public void out_moveNode(String komponente, XmlNode source, XmlNode oldParent, XmlNode newParent) {
		MsFrame frame = getFrame();
		// Without a frame or a dialog manager the move stays local and is not reported.
		if (frame == null || !frame.queryDialogManager()) return;
		// The array lists type/name pairs for the three entries.
		ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "sourceNode", "ObjectId", "oldParentNode", "ObjectId", "newParentNode" });
		par.putObjectId("sourceNode", source.getTheObjectId());
		par.putObjectId("oldParentNode", oldParent.getTheObjectId());
		par.putObjectId("newParentNode", newParent.getTheObjectId());
		try {
			// Blocks until the reply arrives. An exception is only printed, so the node stays
			// where it was dropped in the tree.
			frame.getDialogManager().sendRequestAndWait(frame, komponente, "moveNode", source.getTheObjectId(), par);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "Baum moveNode");
		}
	}

	/** Verschieben ohne Angabe der Komponente: an die Zugriffslogik des Dialogs */
	public void out_moveNode(XmlNode source, XmlNode oldParent, XmlNode newParent) {
		MsFrame frame = getFrame();
		// The dialog's access-logic name stands in for the component.
		if (frame != null) out_moveNode(frame.getZugriffslogikName(), source, oldParent, newParent);
	}
}
