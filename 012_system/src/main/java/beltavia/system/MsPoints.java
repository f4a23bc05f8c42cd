package beltavia.system;

public class MsPoints
{
}
