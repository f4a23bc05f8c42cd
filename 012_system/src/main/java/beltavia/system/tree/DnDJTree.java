/*
 * A JTree whose nodes can be moved with the mouse. The NodeTransferHandler hands the selected
 * XmlNode itself to a drop on another node, and moveNode checks the move, moves the node in the
 * DefaultTreeModel and reports it through Baum.out_moveNode. queryDnDActive switches dragging and
 * dropping off together.
 */
package beltavia.system.tree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.DropMode;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Baum, in dem Knoten mit der Maus umgehängt werden: erlaubt ist, was der Knoten sagt
 * (der Zielknoten: XmlNode.queryDropTarget); der Baum meldet das Umhängen der Komponente (Baum.out_moveNode).
 */
public class DnDJTree extends JTree {

	protected Baum baum;
	protected boolean queryDnDActive = true;

	public DnDJTree(TreeModel model, Baum baum) {
		super(model);
		this.baum = baum;
		setDragEnabled(true);
		// A drop lands on a node, never between nodes, so the target is always a parent.
		setDropMode(DropMode.ON);
		setTransferHandler(new NodeTransferHandler());
	}

	public boolean isQueryDnDActive() { return queryDnDActive; }

	public void setQueryDnDActive(boolean active) {
		queryDnDActive = active;
		setDragEnabled(active);
	}

	/** hängt source unter target und meldet es */
	public boolean moveNode(XmlNode source, XmlNode target) {
		// Refuses moves onto itself or into its own subtree, which would make a cycle.
		if (source == null || target == null || source == target || source.isNodeDescendant(target)) return false;
		// The target decides whether it accepts the source; XmlNode's default refuses, so nothing
		// moves unless a subclass allows it.
		if (!target.queryDropTarget(source)) return false;
		XmlNode oldParent = (XmlNode) source.getParent();
		// The root has no parent and cannot be moved.
		if (oldParent == null) return false;
		// The model must be a DefaultTreeModel, or the cast fails.
		javax.swing.tree.DefaultTreeModel model = (javax.swing.tree.DefaultTreeModel) getModel();
		model.removeNodeFromParent(source);
		// Appended as the last child of the target.
		model.insertNodeInto(source, target, target.getChildCount());
		// Reported only after the local move has succeeded.
		if (baum != null) baum.out_moveNode(source, oldParent, target);
		setSelectionPath(new TreePath(model.getPathToRoot(source)));
		return true;
	}

	/** trägt den gezogenen Knoten innerhalb dieses Baums */
	protected class NodeTransferHandler extends TransferHandler {
		private final DataFlavor flavor = new DataFlavor(XmlNode.class, "XmlNode");

		/**
		 * Only MOVE, and no drag at all while inactive.
		 */
		public int getSourceActions(JComponent c) { return queryDnDActive ? MOVE : NONE; }

		protected Transferable createTransferable(JComponent c) {
			TreePath path = getSelectionPath();
			// No selected XmlNode means no transfer, so no drag starts.
			if (path == null || !(path.getLastPathComponent() instanceof XmlNode)) return null;
			final XmlNode node = (XmlNode) path.getLastPathComponent();
			return new Transferable() {
				public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { flavor }; }
				public boolean isDataFlavorSupported(DataFlavor f) { return flavor.equals(f); }
				// Hands over the node itself, not a copy, so moveNode can detach it from its old
				// parent.
				public Object getTransferData(DataFlavor f) { return node; }
			};
		}

		public boolean canImport(TransferSupport support) {
			if (!queryDnDActive || !support.isDrop() || !support.isDataFlavorSupported(flavor)) return false;
			JTree.DropLocation location = (JTree.DropLocation) support.getDropLocation();
			return location.getPath() != null && location.getPath().getLastPathComponent() instanceof XmlNode;
		}

		public boolean importData(TransferSupport support) {
			if (!canImport(support)) return false;
			try {
				XmlNode source = (XmlNode) support.getTransferable().getTransferData(flavor);
				XmlNode target = (XmlNode) ((JTree.DropLocation) support.getDropLocation()).getPath().getLastPathComponent();
				return moveNode(source, target);
			} catch (Exception e) {
				// Any failure during the drop ends it with false and leaves the tree unchanged.
				return false;
			}
		}
	}
}
