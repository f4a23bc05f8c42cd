package beltavia.system.tree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Modell eines Baums; kennt seinen Baum (für Nachladen und Verschieben von Knoten).
 */
public class TwnTreeModel extends DefaultTreeModel {

	protected Baum baum;

	public TwnTreeModel(TreeNode root, Baum baum) {
		super(root);
		this.baum = baum;
	}

	public Baum getBaum() { return baum; }
}
