package com.a.test;
import android.app.NativeActivity;
import android.graphics.Rect;
import com.zenvolia.Interface.MyVideoViewEventListener;

/**
 * Activity that also serves as the video view event listener and keeps track of which on-screen
 * button is currently highlighted.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

	/**
	 * Index of the highlighted button, or -1 when none is. The index names a button, not a rect:
	 * both rects of a pair share one index. This method sets only -1, 0 to 3 and 6 to 32.
	 */
	private int m_nbuttonindex = -1;

	/**
	 * When false, buttonimagechange returns at once and leaves the current highlight as it is.
	 */
	boolean _isVisible = true;

	/**
	 * Each pair (1 and 2) is one button drawn in two places. homrect1 and homrect2 both map to
	 * index 0, and listrect1 and listrect2 both map to index 1.
	 */
	public Rect homrect1, listrect1,homrect2,listrect2;

	/**
	 * Rects ending in 2 map to the same index as their unsuffixed partner. The one exception is
	 * ScreenMovestoprect3, which shares index 3 with ScreenMovestoprect. Any rect the hit-test
	 * reaches must be non-null, or a NullPointerException is thrown.
	 */
	private Rect zoomxrect, zoomyrect, zoomorirect, rnormal, rsbs, rpano, ScreenMoverect,
				 ScreenMoverect2,ScreenMovestoprect,ScreenMovestoprect3, volumeuprect, volumedownrect,frowardrect,playrect,pauserect,backrect,
				 zoomxrect2, zoomyrect2, zoomorirect2, rnormal2, rsbs2, rpano2,volumeuprect2, volumedownrect2,frowardrect2,playrect2,pauserect2,backrect2,
				 rZoomMinus, rZoomMinus2, rZoomPlus, rZoomPlus2,rsbstop,rsbstop2;

	public Rect uprect,upret2,downrect,downrect2,settingrect,settingrect2,searchgrect,searchgrect2;

	/**
	 * Single buttons with no second copy; they take indices 26 to 30.
	 */
	private Rect CameraSelectrect,videolistrect,HandGesturerect,InputModerect,ScreenModerect;

	/**
	 * Unlike the other pairs, these three rects each have their own index (23, 24 and 25).
	 */
	public Rect highlightrect,highlightrect2,highlightrect3;

	/*
	 * Hit-tests a touch position against the on-screen buttons and moves the
	 * highlighted button image to the button under it; outside all buttons the
	 * highlight is cleared.
	 */
	public void buttonimagechange(int x, int y)
	{
		// Returning here, before any rect is read, means the rects may still be null while hidden.
		// The highlighted index is not reset, so the same button stays highlighted after showing
		// again.
		if (_isVisible == false) {
			return;
		}

		// A point hits a rect only when it lies strictly inside; points on an edge miss. For
		// example, with left 100 and right 200, x = 100 or 200 misses and x = 101..199 hits, and a
		// rect with zero width never matches. Branches are tested top to bottom and the first
		// match wins, so rects after the matching one are never read.
		if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom)
		{
			// Every branch follows the same three cases. A different button is highlighted: reset
			// it, then highlight the new one. None is highlighted: just highlight. The same button
			// is already highlighted: do nothing, so moving within a button never calls
			// changeimage again.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 0)
			{
				// The old image must be reset before m_nbuttonindex is overwritten, since that
				// field is the only record of which image to reset.
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 0;
				changeimage(0, true);
			}
			else if (m_nbuttonindex != 0)
			{
				// Reached only when the index is -1, so there is no previous image to reset.
				m_nbuttonindex = 0;
				changeimage(0, true);
			}
		}
		else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom)
		{
			// homrect2 shares index 0 with homrect1, so moving from one to the other keeps the
			// highlight without any changeimage call.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 0)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 0;
				changeimage(0, true);
			}
			else if (m_nbuttonindex != 0)
			{
				m_nbuttonindex = 0;
				changeimage(0, true);
			}
		}
		else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom)
		{
			// The list button pair uses index 1; the up, down, setting and search pairs below use
			// 19, 20, 21 and 22.
			if (m_nbuttonindex != -1 && m_nbuttonindex != 1)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 1;
				changeimage(1, true);
			}
			else if (m_nbuttonindex != 1)
			{
				m_nbuttonindex = 1;
				changeimage(1, true);
			}
		}
		else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 1)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 1;
				changeimage(1, true);
			}
			else if (m_nbuttonindex != 1)
			{
				m_nbuttonindex = 1;
				changeimage(1, true);
			}
		}
		else if (x < uprect.right && x > uprect.left && y > uprect.top && y < uprect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 19)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 19;
				changeimage(19, true);
			}
			else if (m_nbuttonindex != 19)
			{
				m_nbuttonindex = 19;
				changeimage(19, true);
			}
		}
		else if (x < upret2.right && x > upret2.left && y > upret2.top && y < upret2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 19)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 19;
				changeimage(19, true);
			}
			else if (m_nbuttonindex != 19)
			{
				m_nbuttonindex = 19;
				changeimage(19, true);
			}
		}
		else if (x < downrect.right && x > downrect.left && y > downrect.top && y < downrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 20)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 20;
				changeimage(20, true);
			}
			else if (m_nbuttonindex != 20)
			{
				m_nbuttonindex = 20;
				changeimage(20, true);
			}
		}
		else if (x < downrect2.right && x > downrect2.left && y > downrect2.top && y < downrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 20)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 20;
				changeimage(20, true);
			}
			else if (m_nbuttonindex != 20)
			{
				m_nbuttonindex = 20;
				changeimage(20, true);
			}
		}
		else if (x < settingrect.right && x > settingrect.left && y > settingrect.top && y < settingrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 21)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 21;
				changeimage(21, true);
			}
			else if (m_nbuttonindex != 21)
			{
				m_nbuttonindex = 21;
				changeimage(21, true);
			}
		}
		else if (x < settingrect2.right && x > settingrect2.left && y > settingrect2.top && y < settingrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 21)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 21;
				changeimage(21, true);
			}
			else if (m_nbuttonindex != 21)
			{
				m_nbuttonindex = 21;
				changeimage(21, true);
			}
		}
		else if (x < searchgrect.right && x > searchgrect.left && y > searchgrect.top && y < searchgrect.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 22)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 22;
				changeimage(22, true);
			}
			else if (m_nbuttonindex != 22)
			{
				m_nbuttonindex = 22;
				changeimage(22, true);
			}
		}
		else if (x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top && y < searchgrect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 22)
			{
				changeimage(m_nbuttonindex, false);

				m_nbuttonindex = 22;
				changeimage(22, true);
			}
			else if (m_nbuttonindex != 22)
			{
				m_nbuttonindex = 22;
				changeimage(22, true);
			}
		}

		else if (x < frowardrect.right && x > frowardrect.left && y > frowardrect.top && y < frowardrect.bottom)
					{
						// Media buttons use forward 17, play 15, pause 16 and back 18. All four
						// first copies are tested before any second copy.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 17)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 17;
							changeimage(17, true);
						}
						else if (m_nbuttonindex != 17)
						{
							m_nbuttonindex = 17;
							changeimage(17, true);
						}
					}
					else if (x < playrect.right && x > playrect.left && y > playrect.top && y < playrect.bottom)
			{
				if (m_nbuttonindex != -1 && m_nbuttonindex != 15)
				{
					changeimage(m_nbuttonindex, false);

					m_nbuttonindex = 15;
					changeimage(15, true);
				}
				else if (m_nbuttonindex != 15)
				{
					m_nbuttonindex = 15;
					changeimage(15, true);
				}
			}
			else if (x < pauserect.right && x > pauserect.left && y > pauserect.top && y < pauserect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 16)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 16;
							changeimage(16, true);
						}
						else if (m_nbuttonindex != 16)
						{
							m_nbuttonindex = 16;
							changeimage(16, true);
						}
					}
			else if (x < backrect.right && x > backrect.left && y > backrect.top && y < backrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 18)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 18;
							changeimage(18, true);
						}
						else if (m_nbuttonindex != 18)
						{
							m_nbuttonindex = 18;
							changeimage(18, true);
						}
				  }
			else if (x < frowardrect2.right && x > frowardrect2.left && y > frowardrect2.top && y < frowardrect2.bottom)
				{
					if (m_nbuttonindex != -1 && m_nbuttonindex != 17)
							{
									changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 17;
									changeimage(17, true);
							}
								else if (m_nbuttonindex != 17)
					{
						m_nbuttonindex = 17;
						changeimage(17, true);
					}
					}
				else if (x < playrect2.right && x > playrect2.left && y > playrect2.top && y < playrect2.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 15)
								{
										changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 15;
										changeimage(15, true);
								}
								else if (m_nbuttonindex != 15)
					{
						m_nbuttonindex = 15;
						changeimage(15, true);
					}
					}
					else if (x < pauserect2.right && x > pauserect2.left && y > pauserect2.top && y < pauserect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 16)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 16;
													changeimage(16, true);
											}
													else if (m_nbuttonindex != 16)
									{
											m_nbuttonindex = 16;
											changeimage(16, true);
									}
						}
			else if (x < backrect2.right && x > backrect2.left && y > backrect2.top && y < backrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 18)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 18;
													changeimage(18, true);
											}
													else if (m_nbuttonindex != 18)
									{
											m_nbuttonindex = 18;
											changeimage(18, true);
									}
						}
			else if (x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top && y < volumeuprect.bottom)
					{
						// Volume up is 13 and volume down is 14, for both copies.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 13)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 13;
							changeimage(13, true);
						}
						else if (m_nbuttonindex != 13)
						{
							m_nbuttonindex = 13;
							changeimage(13, true);
						}
					}
			else if (x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top && y < volumedownrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 14)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 14;
							changeimage(14, true);
						}
						else if (m_nbuttonindex != 14)
						{
							m_nbuttonindex = 14;
							changeimage(14, true);
						}
					}
			else if (x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top && y < volumeuprect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 13)
									{
											changeimage(m_nbuttonindex, false);

											m_nbuttonindex = 13;
											changeimage(13, true);
									}
							else if (m_nbuttonindex != 13)
									{
											m_nbuttonindex = 13;
											changeimage(13, true);
									}
						}
				else if (x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top && y < volumedownrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 14)
									{
											changeimage(m_nbuttonindex, false);

											m_nbuttonindex = 14;
											changeimage(14, true);
									}
									else if (m_nbuttonindex != 14)
									{
											m_nbuttonindex = 14;
											changeimage(14, true);
									}
						}
			else if (x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top && y < zoomxrect.bottom)
					{
						// Zoom x, y and ori are 6, 7 and 8. The second copies follow the first set
						// and reuse the same indices.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 6)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 6;
							changeimage(6, true);
						}
						else if (m_nbuttonindex != 6)
						{
							m_nbuttonindex = 6;
							changeimage(6, true);
						}
					}
			else if (x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top && y < zoomyrect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 7)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 7;
							changeimage(7, true);
						}
						else if (m_nbuttonindex != 7)
						{
							m_nbuttonindex = 7;
							changeimage(7, true);
						}
					}
			else if (x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top && y < zoomorirect.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 8)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 8;
							changeimage(8, true);
						}
						else if (m_nbuttonindex != 8)
						{
							m_nbuttonindex = 8;
							changeimage(8, true);
						}
					}
			else if (x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top && y < zoomxrect2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 6)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 6;
													changeimage(6, true);
											}
							else if (m_nbuttonindex != 6)
									{
											m_nbuttonindex = 6;
											changeimage(6, true);
									}
						}
			else if (x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top && y < zoomyrect2.bottom)
			{
				if (m_nbuttonindex != -1 && m_nbuttonindex != 7)
						{
								changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 7;
										changeimage(7, true);
						}
								else if (m_nbuttonindex != 7)
			{
				m_nbuttonindex = 7;
				changeimage(7, true);
			}
					}
			else if (x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top && y < zoomorirect2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 8)
					{
							changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 8;
									changeimage(8, true);
							}
									else if (m_nbuttonindex != 8)
					{
							m_nbuttonindex = 8;
							changeimage(8, true);
					}
		}

					else if (x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top && y < ScreenMoverect.bottom)
					{
						// Both ScreenMove rects give index 2.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 2)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 2;
							changeimage(2, true);
						}
						else if (m_nbuttonindex != 2)
						{
							m_nbuttonindex = 2;
							changeimage(2, true);
						}
					}

					else if (x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top && y < ScreenMoverect2.bottom)
											{
												if (m_nbuttonindex != -1 && m_nbuttonindex != 2)
												{
													changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 2;
													changeimage(2, true);
												}
												else if (m_nbuttonindex != 2)
												{
													m_nbuttonindex = 2;
													changeimage(2, true);
												}
											}

						else if (x < ScreenMovestoprect3.right && x > ScreenMovestoprect3.left && y > ScreenMovestoprect3.top && y < ScreenMovestoprect3.bottom)
											{
												// ScreenMovestoprect3 is tested before
												// ScreenMovestoprect. Both give index 3, so where
												// they overlap the result is the same and the order
												// only decides which rect is read first.
												if (m_nbuttonindex != -1 && m_nbuttonindex != 3)
												{
													changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 3;
													changeimage(3, true);
												}
												else if (m_nbuttonindex != 3)
												{
													m_nbuttonindex = 3;
													changeimage(3, true);
												}
											}

						else if (x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top && y < ScreenMovestoprect.bottom)
												{
													if (m_nbuttonindex != -1 && m_nbuttonindex != 3)
													{
														changeimage(m_nbuttonindex, false);

														m_nbuttonindex = 3;
														changeimage(3, true);
													}
													else if (m_nbuttonindex != 3)
													{
														m_nbuttonindex = 3;
														changeimage(3, true);
													}
												}

					else if (x < rnormal.right && x > rnormal.left && y > rnormal.top && y < rnormal.bottom)
					{
						// Normal, sbs and pano are 9, 10 and 12. Index 11 belongs to the sbstop
						// pair further down.
						if (m_nbuttonindex != -1 && m_nbuttonindex != 9)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 9;
							changeimage(9, true);
						}
						else if (m_nbuttonindex != 9)
						{
							m_nbuttonindex = 9;
							changeimage(9, true);
						}

					}
			else if (x < rsbs.right && x > rsbs.left && y > rsbs.top && y < rsbs.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 10)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 10;
							changeimage(10, true);
						}
						else if (m_nbuttonindex != 10)
						{
							m_nbuttonindex = 10;
							changeimage(10, true);
						}

					}
			else if (x < rpano.right && x > rpano.left && y > rpano.top && y < rpano.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 12)
						{
							changeimage(m_nbuttonindex, false);

							m_nbuttonindex = 12;
							changeimage(12, true);
						}
						else if (m_nbuttonindex != 12)
						{
							m_nbuttonindex = 12;
							changeimage(12, true);
						}

					}
			else if (x < rnormal2.right && x > rnormal2.left && y > rnormal2.top && y < rnormal2.bottom)
						{
							if (m_nbuttonindex != -1 && m_nbuttonindex != 9)
									{
											changeimage(m_nbuttonindex, false);

													m_nbuttonindex = 9;
													changeimage(9, true);
									}
									else if (m_nbuttonindex != 9)
									{
											m_nbuttonindex = 9;
											changeimage(9, true);
									}

						}
			else if (x < rsbs2.right && x > rsbs2.left && y > rsbs2.top && y < rsbs2.bottom)
					{
						if (m_nbuttonindex != -1 && m_nbuttonindex != 10)
						{
								changeimage(m_nbuttonindex, false);

										m_nbuttonindex = 10;
										changeimage(10, true);
						}
								else if (m_nbuttonindex != 10)
			{
				m_nbuttonindex = 10;
				changeimage(10, true);
			}

					}
			else if (x < rpano2.right && x > rpano2.left && y > rpano2.top && y < rpano2.bottom)
		{
			if (m_nbuttonindex != -1 && m_nbuttonindex != 12)
					{
							changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 12;
									changeimage(12, true);
							}
									else if (m_nbuttonindex != 12)
					{
							m_nbuttonindex = 12;
							changeimage(12, true);
					}

		}



					else if (x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top && y < rsbstop2.bottom)
					      {
							  // rsbstop2 is tested before rsbstop, and both give index 11.
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 11)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
							  else if (m_nbuttonindex != 11)
							  {
								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
					      }

					else if (x < rsbstop.right && x > rsbstop.left && y > rsbstop.top && y < rsbstop.bottom)
					      {
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 11)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
							  else if (m_nbuttonindex != 11)
							  {
								  m_nbuttonindex = 11;
								  changeimage(11, true);
							  }
					      }

					else if (x < highlightrect.right && x > highlightrect.left && y > highlightrect.top && y < highlightrect.bottom)
					      {
							  // The three highlight rects are separate buttons, so moving between
							  // them resets one image and sets another.
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 23)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 23;
								  changeimage(23, true);
							  }
							  else if (m_nbuttonindex != 23)
							  {
								  m_nbuttonindex = 23;
								  changeimage(23, true);
							  }
						  }

				else if (x < highlightrect2.right && x > highlightrect2.left && y > highlightrect2.top && y < highlightrect2.bottom)
						  {
							  if (m_nbuttonindex != -1 && m_nbuttonindex != 24)
							  {
								  changeimage(m_nbuttonindex, false);

								  m_nbuttonindex = 24;
								  changeimage(24, true);
							  }
							  else if (m_nbuttonindex != 24)
							  {
								  m_nbuttonindex = 24;
								  changeimage(24, true);
							  }
						  }

				else if (x < highlightrect3.right && x > highlightrect3.left && y > highlightrect3.top && y < highlightrect3.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 25)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 25;
										   changeimage(25, true);
								   }
								   else if (m_nbuttonindex != 25)
								   {
										   m_nbuttonindex = 25;
										   changeimage(25, true);
								   }
						   }

						// ScreenMode button
						  else if (x < ScreenModerect.right && x > ScreenModerect.left && y > ScreenModerect.top && y < ScreenModerect.bottom)
						  {
								  if (m_nbuttonindex != -1 && m_nbuttonindex != 26)
								  {
										  changeimage(m_nbuttonindex, false);

										  m_nbuttonindex = 26;
										  changeimage(26, true);
								  }
								  else if (m_nbuttonindex != 26)
								  {
										  m_nbuttonindex = 26;
										  changeimage(26, true);
								  }
						   }


						 // InputMode button
						  else if (x < InputModerect.right && x > InputModerect.left && y > InputModerect.top && y < InputModerect.bottom)
						  {
								  if (m_nbuttonindex != -1 && m_nbuttonindex != 27)
								  {
										  changeimage(m_nbuttonindex, false);

										  m_nbuttonindex = 27;
										  changeimage(27, true);
								  }
								  else if (m_nbuttonindex != 27)
								  {
										  m_nbuttonindex = 27;
										  changeimage(27, true);
								  }
						  }

						// HandGesture button
						  else if (x < HandGesturerect.right && x > HandGesturerect.left && y > HandGesturerect.top && y < HandGesturerect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 28)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 28;
										   changeimage(28, true);
								   }
								   else if (m_nbuttonindex != 28)
								   {
										   m_nbuttonindex = 28;
										   changeimage(28, true);
								   }
						   }


						  // videolist button
						 else if (x < videolistrect.right && x > videolistrect.left && y > videolistrect.top && y < videolistrect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 29)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 29;
										   changeimage(29, true);
								   }
								   else if (m_nbuttonindex != 29)
								   {
										   m_nbuttonindex = 29;
										   changeimage(29, true);
								   }
						  }

						 // CameraSelect button
						 else if (x < CameraSelectrect.right && x > CameraSelectrect.left && y > CameraSelectrect.top && y < CameraSelectrect.bottom)
						   {
								   if (m_nbuttonindex != -1 && m_nbuttonindex != 30)
								   {
										   changeimage(m_nbuttonindex, false);

										   m_nbuttonindex = 30;
										   changeimage(30, true);
								   }
								   else if (m_nbuttonindex != 30)
								   {
										   m_nbuttonindex = 30;
										   changeimage(30, true);
								   }
						  }

						 else if (x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top && y < rZoomPlus.bottom)
						 {
								 // Both zoom plus rects give index 31, and both zoom minus rects
								 // below give index 32.
								 if (m_nbuttonindex != -1 && m_nbuttonindex != 31)
								 {
									 changeimage(m_nbuttonindex, false);

									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
								 else if (m_nbuttonindex != 31)
								 {
									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
						 }

						 else if (x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top && y < rZoomPlus2.bottom)
						 {
								 if (m_nbuttonindex != -1 && m_nbuttonindex != 31)
								 {
									 changeimage(m_nbuttonindex, false);

									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
								 else if (m_nbuttonindex != 31)
								 {
									 m_nbuttonindex = 31;
									 changeimage(31, true);
								 }
						 }

						 else if (x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top && y < rZoomMinus.bottom)
						{
								if (m_nbuttonindex != -1 && m_nbuttonindex != 32)
								{
									changeimage(m_nbuttonindex, false);

									m_nbuttonindex = 32;
									changeimage(32, true);
								}
								else if (m_nbuttonindex != 32)
								{
									m_nbuttonindex = 32;
									changeimage(32, true);
								}
						}

						else if (x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top && y < rZoomMinus2.bottom)
				       {
					           if (m_nbuttonindex != -1 && m_nbuttonindex != 32)
					           {
					                changeimage(m_nbuttonindex, false);

					                m_nbuttonindex = 32;
					                changeimage(32, true);
				                 }
					             else if (m_nbuttonindex != 32)
					             {
						               m_nbuttonindex = 32;
						               changeimage(32, true);
					             }
				    }

					else 
					{
						// The point is outside every rect, so the highlight is cleared.
						// changeimage is called only when something was highlighted, so it is
						// never called with -1.
						if (m_nbuttonindex != -1)
						{
							changeimage(m_nbuttonindex, false);
						}
						
						// The index is reset even when it is already -1. The next hit on any
						// button then takes the "nothing to reset" path.
						m_nbuttonindex = -1;
						
					}
		
	}
}
