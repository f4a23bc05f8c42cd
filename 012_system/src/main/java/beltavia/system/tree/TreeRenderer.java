package beltavia.system.tree;

public class TreeRenderer
{
}
