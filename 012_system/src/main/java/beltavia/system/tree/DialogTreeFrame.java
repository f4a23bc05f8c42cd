/*
 * A window showing the dialog hierarchy the dialog manager delivers as XML. Every "DialogModul"
 * element becomes a DialogNode, and nested modules become child nodes. getTheData rebuilds the
 * whole tree and expands it. A double-click calls openNode, which opens the dialog or brings it to
 * the front, then rebuilds the tree and selects the node again by its id. Active dialogs are drawn
 * in bold. On close, the dialog manager is told the width, but only if this is its registered tree
 * frame.
 */
package beltavia.system.tree;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Dialogbaum: die Bereiche und Dialoge, die der Benutzer öffnen darf
 * (DialogManager.getDialogHierarchyAsXml); ein Doppelklick öffnet einen Dialog oder holt ihn nach vorn,
 * offene Dialoge sind markiert.
 */
public class DialogTreeFrame extends MsFrame {

	/** Knoten eines Bereichs: objectId, name, queryAktiv aus dem XML */
	public static class DialogNode extends XmlNode {
		/**
		 * Builds the whole subtree recursively; child elements other than "DialogModul" become no
		 * nodes.
		 */
		public DialogNode(XmlElement element) {
			super(element);
			String id = value(element, "objectId");
			// A missing or blank objectId gives an empty ObjectId.
			theObjectId = id.length() > 0 ? new ObjectId(id) : new ObjectId();
			for (int i = 0; i < element.getChildren().size(); i++) {
				XmlElement child = element.getChildren().get(i);
				if (child.getName().equals("DialogModul")) add(new DialogNode(child));
			}
		}

		/**
		 * Active only for the exact trimmed text "true".
		 */
		public boolean queryAktiv() { return value(getXmlElement(), "queryAktiv").equals("true"); }

		public String toString() {
			String name = value(getXmlElement(), "name");
			return name.length() > 0 ? name : getXmlElement().getName();
		}

		private static String value(XmlElement element, String tag) {
			XmlElement child = element.getChild(tag);
			// A missing tag or missing text counts as "", so callers never see null.
			return child == null || child.getText() == null ? "" : child.getText().trim();
		}
	}

	protected JTree tree;
	protected DefaultTreeModel treeModel;

	public DialogTreeFrame() {
		super("Dialoge");
		setInitialSize(260, 500);
	}

	public void setDialogManager(DialogManager dialogManager) { this.dialogManager = dialogManager; }

	public void initLayout() { getContentPane().setLayout(new BorderLayout()); }

	public void initPanels() {
		// A placeholder root that getTheData replaces.
		treeModel = new DefaultTreeModel(new XmlNode("Dialoge"));
		tree = new JTree(treeModel);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setCellRenderer(new TreeRenderer() {
			public java.awt.Font getFont(XmlNode node, boolean expanded) {
				// Bold for active dialogs, plain for all others.
				if (node instanceof DialogNode && ((DialogNode) node).queryAktiv()) return tree.getFont().deriveFont(java.awt.Font.BOLD);
				return tree.getFont().deriveFont(java.awt.Font.PLAIN);
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Single clicks only select; only a double-click on a DialogNode opens it.
				if (e.getClickCount() < 2) return;
				TreePath path = tree.getPathForLocation(e.getX(), e.getY());
				if (path != null && path.getLastPathComponent() instanceof DialogNode) openNode((DialogNode) path.getLastPathComponent());
			}
		});
		getContentPane().add(new JScrollPane(tree), BorderLayout.CENTER);
		getTheData();
	}

	/** der Baum kommt vom DialogManager, nicht von einer Zugriffslogik */
	public void getTheData() {
		// Without a dialog manager the tree keeps its placeholder and isFilled stays unset.
		if (!queryDialogManager()) return;
		XmlElement xml = dialogManager.getDialogHierarchyAsXml();
		XmlNode root = new XmlNode(xml.getName());
		for (int i = 0; i < xml.getChildren().size(); i++) {
			XmlElement child = xml.getChildren().get(i);
			if (child.getName().equals("DialogModul")) root.add(new DialogNode(child));
		}
		treeModel.setRoot(root);
		// getRowCount grows as rows expand, so this loop reaches the newly shown rows too and
		// opens the whole tree.
		for (int row = 0; row < tree.getRowCount(); row++) tree.expandRow(row);
		isFilled = true;
	}

	/** ein Bereich mit Dialog: öffnen oder nach vorn */
	public void openNode(DialogNode node) {
		if (!queryDialogManager()) return;
		try {
			dialogManager.getModule();
			dialogManager.dialogToFrontOrOpen(node.getTheObjectId());
			// The rebuild creates new node objects so the bold markers match the new state. That
			// is why the node is then looked up again by id instead of selecting the old node.
			getTheData();
			selectDialog(node.getTheObjectId());
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "DialogTreeFrame open " + node);
		}
	}

	public DialogNode searchNode(ObjectId id) {
		if (id == null || treeModel == null) return null;
		// Compares ids by their text, since the nodes come from a freshly built tree.
		for (Enumeration<TreeNode> e = ((XmlNode) treeModel.getRoot()).depthFirstEnumeration(); e.hasMoreElements();) {
			TreeNode n = e.nextElement();
			if (n instanceof DialogNode && ((DialogNode) n).getTheObjectId().toString().equals(id.toString())) return (DialogNode) n;
		}
		return null;
	}

	public void selectDialog(ObjectId id) {
		DialogNode node = searchNode(id);
		if (node == null) return;
		TreePath path = new TreePath(treeModel.getPathToRoot(node));
		tree.setSelectionPath(path);
		tree.scrollPathToVisible(path);
		tree.repaint();
	}

	public void deselectDialog(ObjectId id) {
		DialogNode node = searchNode(id);
		// Clears the selection only if this very node is the one selected.
		if (node != null && tree.getSelectionPath() != null && tree.getSelectionPath().getLastPathComponent() == node) tree.clearSelection();
		tree.repaint();
	}

	public void ok() { windowClosed(); }

	public void windowClosed() {
		// The width is read before closeIt, while the window still has its size.
		int width = getWidth();
		closeIt();
		if (queryDialogManager() && dialogManager.getTreeFrame() == this) {
			// If reporting the close fails, the manager's tree frame is reset to null so it does
			// not keep a reference to a closed window.
			try { dialogManager.dialogTreeClosed(width); }
			catch (Exception e) { dialogManager.setTreeFrame(null); }
		}
	}
}
