package beltavia.system;

public class TwnNetzplan
{
}
