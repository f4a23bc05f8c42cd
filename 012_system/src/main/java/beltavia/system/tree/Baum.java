package beltavia.system.tree;

public class Baum
{
}
