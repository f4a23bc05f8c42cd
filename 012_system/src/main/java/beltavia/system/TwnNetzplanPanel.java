package beltavia.system;

public class TwnNetzplanPanel
{
}
