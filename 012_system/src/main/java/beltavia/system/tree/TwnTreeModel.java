package beltavia.system.tree;

public class TwnTreeModel
{
}
