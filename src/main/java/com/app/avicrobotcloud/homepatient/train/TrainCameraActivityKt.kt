package com.app.avicrobotcloud.homepatient.train
