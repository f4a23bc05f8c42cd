package beltavia.system.tree;

public class DnDJTree
{
}
