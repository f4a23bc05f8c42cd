package beltavia.system;

public class MsInteger
{
}
