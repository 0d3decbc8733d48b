package com.cylerel.test3;

public final class R 
{
	public final static class attr
	{
	}
	public final static class drawable
	{
		public final static int appicon = 0x7f020000;
		public final static int background = 0x7f020001;
	}
	public final static class style
	{
		public final static int Theme_Titanium = 0x7f030000;
	}
}
