package beltavia.system;

public class MsComponent
{
}
