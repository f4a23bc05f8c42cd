package beltavia.system;

public class MsLabel
{
}
