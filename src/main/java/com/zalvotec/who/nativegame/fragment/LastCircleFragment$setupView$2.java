package com.zalvotec.who.nativegame.fragment;
