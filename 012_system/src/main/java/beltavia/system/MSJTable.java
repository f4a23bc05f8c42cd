package beltavia.system;

public class MSJTable
{
}
